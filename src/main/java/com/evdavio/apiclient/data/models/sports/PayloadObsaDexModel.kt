/*
 * Holds one sport's coupon payload, read from JSON by Jackson, and enriches its events with market
 * data supplied later. updateMarketsInformation is the entry point. It merges the new markets into
 * marketsByEvent and may set marketDescription on the original events. It then rebuilds
 * expandedEvents, with one copy per market when showAllEventMarkets is set, and sorts outcomes by
 * outcomeId when ignoreOutcomeKeys is set. getEvents serves expandedEvents once they are built.
 * The couponConfig flags decide every branch.
 */
package com.evdavio.apiclient.data.models.sports

import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PayloadObsaDexModel(
    val sportId: Long = 0,
    val sportTitle: String = "",
    val eventsVisible: Int = 0,
    val eventsIncrement: Int = 0,
    val eventDetailsURL: String = "",
    var couponConfig: CouponConfigModel? = null,
    private val events: List<EventLevelModel> = ArrayList(),
    val sortingEnabled: Boolean = false,
    val type: String = "",
    val showSeeMore: Boolean = false,
    val showLatestColumn: Boolean = false,
    val pellaDexBaseURL: String = "",
    val pellaDexButton: String = "",
    val pellaDexDescription: String = "",
    val daysToExpand: Int = 0,
    val belveVel: Boolean = false,
) {
    /**
     * Rebuilt on each updateMarketsInformation call and empty before the first one.
     */
    private var expandedEvents = mutableListOf<EventLevelModel>()
    var marketsByEvent: MutableMap<Long, MarketsScoreboards> = mutableMapOf()

    /**
     * Falls back to the raw events before any update, and also when events itself is empty.
     */
    fun getEvents(): List<EventLevelModel> = if (expandedEvents.isEmpty()) events else expandedEvents

    private fun createEventFromMarket(
        event: EventLevelModel,
        market: MarketModel,
    ): EventLevelModel {
        // A copy per market lets one event with markets A and B become two rows without changing
        // the shared original.
        val event = event.deepCopy()
        event.marketId = market.marketId
        // For template_c the event description stays and only marketDescription may change; other
        // coupons replace the description with the market's.
        if (couponConfig?.couponName == "template_c") {
            if (couponConfig?.showMarketDescription == true) {
                event.marketDescription = market.description ?: event.description
            }
        } else {
            market.description?.let {
                event.description = it
            }
        }
        return event
    }

    private fun expandEventMarkets(): Boolean {
        return if (couponConfig?.showAllEventMarkets == true && marketsByEvent.isNotEmpty()) {
            events.forEach { event ->
                val markets = marketsByEvent[event.eventId]?.markets
                // Events with no markets are kept unchanged so they still appear.
                if (markets.isNullOrEmpty()) {
                    expandedEvents.add(event)
                } else {
                    markets.forEach { market ->
                        expandedEvents.add(createEventFromMarket(event, market))
                    }
                }
            }
            true
        } else {
            // Even without expansion the list is filled with the original instances, so later
            // description updates reach what getEvents returns.
            expandedEvents.addAll(events)
            false
        }
    }

    /**
     * Applies only when not expanding per market, because expansion sets the description on each
     * copy.
     */
    private fun getShouldUpdateEventMarketDescription(): Boolean {
        return couponConfig?.couponName == "template_c" &&
                couponConfig?.showMarketDescription == true &&
                couponConfig?.showAllEventMarkets != true
    }

    private fun reorderOutcomesByOutcomeId(): Boolean {
        // Sorts the outcome lists of the MarketModel objects held in marketsByEvent in place.
        return if (couponConfig?.ignoreOutcomeKeys == true && marketsByEvent.isNotEmpty()) {
            val allMarkets =
                marketsByEvent.flatMap { markets -> markets.value.markets.orEmpty() }
            allMarkets.forEach { market ->
                market.outcomes = market.outcomes.sortedBy { outcome -> outcome.outcomeId }.toMutableList()
            }
            if (couponConfig?.couponName != "template_c") {
                setEventDescriptionsFromOutcomes()
            }
            true
        } else {
            false
        }
    }

    private fun setEventDescriptionsFromOutcomes() {
        expandedEvents.forEach { event ->
            marketsByEvent[event.eventId]?.markets?.forEach { market ->
                if (event.marketId == 0L || event.marketId == market.marketId) {
                    event.marketId = market.marketId
                    event.description =
                        market.outcomes.map { outcome -> outcome.jalvedorTitle }.joinToString(
                            OUTCOMES_SEPARATOR,
                        )
                }
            }
        }
    }

    /** Returns true if events were expanded, outcomes reordered or market descriptions updated */
    fun updateMarketsInformation(newMarketsByEvent: Map<Long, MarketsScoreboards>): Boolean {
        // Cleared first; otherwise repeated calls would append duplicate events.
        expandedEvents.clear()
        // Existing keys are replaced and absent ones are kept.
        marketsByEvent.putAll(newMarketsByEvent)
        if (getShouldUpdateEventMarketDescription()) {
            events.forEach { event ->
                val market = newMarketsByEvent[event.eventId]?.markets?.firstOrNull()
                if (market != null) {
                    // Only the first market counts, and a missing description becomes an empty
                    // string.
                    event.marketDescription = market.description ?: ""
                }
            }
        }
        // The non-short-circuit or makes outcome reordering run even when expansion already
        // returned true.
        return expandEventMarkets() or reorderOutcomesByOutcomeId() || getShouldUpdateEventMarketDescription()
    }

    companion object {
        const val OUTCOMES_SEPARATOR = " / "
    }
}
