/*
 * Holds one or two bet results, each with an optional handicap, plus an integer coResult; only
 * result1 is required.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult

data class Result(
    var result1: BetResult,
    var result2: BetResult?,
    val handicap1: Double?,
    val handicap2: Double?,
    val coResult: Int
)
