/*
 * Holds a required description, a gameType flag, and optional prefix, suffix and abbreviation
 * strings.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

data class Period(
    val description: String,
    val prefix: String?,
    val abrvPrefix: String?,
    val suffix: String?,
    val abrvSuffix: String?,
    val gameType: Boolean,
    val abbreviation: String?,
)
