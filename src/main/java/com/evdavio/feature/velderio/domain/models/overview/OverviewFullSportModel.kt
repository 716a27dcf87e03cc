package com.evdavio.feature.velderio.domain.models.overview

import com.evdavio.apiclient.data.models.inplay.CompetitionModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel
import com.evdavio.apiclient.data.models.inplay.overview.PeriodDescriptionModel
import util.ListMultiMap

/**
 * Domain model for full sport data with events
 */
data class OverviewFullSportModel(
    var sportId: Long = 0,
    var epSportId: Long = 0,
    var description: String = "",
    var position: Int = 0,
    var totalEvents: Int = 0,
    var numberOfEventsToShow: Int = 0,
    var eventsIncrease: Int = 0,
    var isVirtualEsport: Boolean = false,
    var hasInplayEvents: Boolean = false,
    var hasUpcomingEvents: Boolean = false,
    var sportStatus: SportStatusModel = SportStatusModel(),
    var eventMarkets: ListMultiMap<MutableList<MarketModel>> = ListMultiMap(null),
    var periodsDescriptions: List<PeriodDescriptionModel>? = null,
    var competitions: List<CompetitionModel> = emptyList(),
    var marketTypes: List<MarketTypeModel> = emptyList(),
) {
    // Coupon name of the first market type, or empty when there are none
    val marketType: String?
        get() = if (marketTypes.isEmpty()) "" else marketTypes[0].couponName
}
