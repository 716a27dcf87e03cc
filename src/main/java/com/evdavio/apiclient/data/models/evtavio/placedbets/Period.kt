/*
 * Holds period text labels, each nullable and null by default, plus a gameType flag that defaults
 * to false.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

data class Period(
    val description: String? = null,
    val prefix: String? = null,
    val abrvPrefix: String? = null,
    val suffix: String? = null,
    val abrvSuffix: String? = null,
    val gameType: Boolean = false,
    val abbreviation: String? = null
)
