/*
 * Holds two per-side results and handicaps, all null by default; coResult defaults to -1.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

data class Result(
    val result1: BetResult? = null,
    val result2: BetResult? = null,
    val handicap1: Double? = null,
    val handicap2: Double? = null,
    val coResult: Int = -1
)
