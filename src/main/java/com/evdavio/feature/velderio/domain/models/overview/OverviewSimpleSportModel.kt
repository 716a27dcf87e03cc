/*
 * Sport id plus a nullable description and type, defaulting to 0 and empty strings.
 */
package com.evdavio.feature.velderio.domain.models.overview

data class OverviewSimpleSportModel(
    val sportId: Long = 0,
    val sportDesc: String? = "",
    val sportType: String? = ""
)
