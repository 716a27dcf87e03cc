package com.evdavio.feature.velderio.domain.models.overview

/**
 * Main overview model containing all sports data
 */
data class OverviewModel(
    val pGatePath: String = "",
    val totalEvents: Int = 0,
    val streamableEvents: Int = 0,
    val sportsList: List<OverviewSimpleSportModel> = emptyList(),
    val sportsData: List<OverviewFullSportModel> = emptyList(),
    var suspensionDescriptions: Map<String, List<MarketSuspensionDescription>> = emptyMap()
)
