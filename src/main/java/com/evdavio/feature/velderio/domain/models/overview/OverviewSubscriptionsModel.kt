/*
 * Collects subscriptions per sport id: market ids, event and market type pairs for market
 * summaries, and event ids for active scoreboards. Each add method first creates an empty
 * SportSubscriptions for a sport id it has not seen, then appends to the matching list, so
 * duplicates are kept. The clear methods empty one list for one sport and do nothing for an
 * unknown sport, while clearSubscriptions drops every sport entry.
 */
package com.evdavio.feature.velderio.domain.models.overview

import util.ListMultiMap as v_2
import java.util.ArrayList
import javax.inject.Inject

class OverviewSubscriptionsModel @Inject constructor() {
    val sportSubscriptionsMap: v_2<SportSubscriptions> =
        v_2<SportSubscriptions>(null)

    /**
     * Lazily creates the per-sport entry; every add method calls this first, which is why their
     * later lookups can assume the entry is non-null.
     */
    private fun checkSportSubscriptionsMap(sportId: Long) {
        if (sportSubscriptionsMap.get(sportId) == null) {
            initializeSubscriptionsListForSport(sportId)
        }
    }

    private fun initializeSubscriptionsListForSport(sportId: Long) {
        sportSubscriptionsMap.put(sportId, SportSubscriptions())
    }

    fun addMarketSubscription(sportId: Long, marketId: Long) {
        checkSportSubscriptionsMap(sportId)
        val subscriptions = sportSubscriptionsMap.get(sportId)
        subscriptions!!.subscribedMarkets.add(marketId)
    }

    /**
     * The !! holds only because checkSportSubscriptionsMap has just stored an entry for this sport
     * id.
     */
    fun addMarketSummarySubscription(sportId: Long, eventId: Long, marketTypeId: Long) {
        checkSportSubscriptionsMap(sportId)
        val subscriptions = sportSubscriptionsMap.get(sportId)
        subscriptions!!.subscribedMarketsSummary.add(
            MarketSummarySubscription(
                eventId,
                marketTypeId
            )
        )
    }

    fun addScoreboardSubscription(sportId: Long, eventId: Long) {
        checkSportSubscriptionsMap(sportId)
        val subscriptions = sportSubscriptionsMap.get(sportId)
        if (subscriptions != null && subscriptions.subscribedActiveScoreboards != null) {
            subscriptions.subscribedActiveScoreboards.add(eventId)
        }
    }

    /**
     * Empties the list but keeps the sport entry, so later adds reuse it.
     */
    fun clearMarketSubscriptionForSport(sportId: Long) {
        val subscriptions = sportSubscriptionsMap.get(sportId)
        if (subscriptions != null && subscriptions.subscribedMarkets != null) {
            subscriptions.subscribedMarkets.clear()
        }
    }

    fun clearMarketSummarySubscriptionForSport(sportId: Long) {
        val subscriptions = sportSubscriptionsMap.get(sportId)
        if (subscriptions != null && subscriptions.subscribedMarketsSummary != null) {
            subscriptions.subscribedMarketsSummary.clear()
        }
    }

    fun clearScoreboardSubscriptionForSport(sportId: Long) {
        val subscriptions = sportSubscriptionsMap.get(sportId)
        if (subscriptions != null && subscriptions.subscribedActiveScoreboards != null) {
            subscriptions.subscribedActiveScoreboards.clear()
        }
    }

    /**
     * Removes all sport entries; the next add for any sport starts from a fresh
     * SportSubscriptions.
     */
    fun clearSubscriptions() {
        sportSubscriptionsMap.clear()
    }

    /**
     * Each list starts empty and is never replaced; it is only appended to or cleared.
     */
    class SportSubscriptions {
        val subscribedMarkets: MutableList<Long> = ArrayList<Long>()
        val subscribedMarketsSummary: MutableList<MarketSummarySubscription> =
            ArrayList<MarketSummarySubscription>()
        val subscribedActiveScoreboards: MutableList<Long> = ArrayList<Long>()
    }

    /**
     * A plain class without equals, so two pairs with the same ids added twice stay distinct
     * entries.
     */
    class MarketSummarySubscription(val eventId: Long, val marketTypeId: Long)
}
