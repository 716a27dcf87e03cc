/*
 * Overview params for one sport, with an optional market type and optional periods turned into
 * strings at construction, plus a streamable flag. The factories differ only in which arguments
 * they pass on.
 */
package com.evdavio.feature.velderio.domain.interactors.inplay.overview

import overview.util.expandSportIds
import overview.util.joinIds

class OverviewSportParams(val sportId: Long,
                          marketType: Long? = null,
                          periods: List<Long>? = null,
                          val streamableEvents: Boolean = false) : OverviewParams() {

    var periods: String? = null
    var marketType: String? = null

    /**
     * A null argument leaves the matching property null. Only marketType goes through
     * expandSportIds before joinIds; periods are joined as given.
     */
    init {
        if (marketType != null) {
            this.marketType = joinIds(expandSportIds(marketType))
        }
        if (periods != null) {
            this.periods = joinIds(periods)
        }
    }


    companion object {
        fun forGetOverviewSport(sportId: Long): OverviewSportParams {
            return OverviewSportParams(sportId)
        }

        /**
         * The group id is stored in sportId, and no field records that it is a group.
         */
        fun forGetOverviewSportGroup(groupId: Long): OverviewSportParams {
            return OverviewSportParams(groupId)
        }

        fun forGetOverviewSportMarketTypeAndPeriod(
                sportId: Long,
                marketType: Long,
                periods: List<Long>
        ): OverviewSportParams {
            return OverviewSportParams(sportId, marketType, periods)
        }


        fun forGetOverviewSportMarkets(
                sportId: Long,
                marketType: Long,
                periods: List<Long>,
                streamableEvents: Boolean
        ): OverviewSportParams {
            return OverviewSportParams(sportId, marketType, periods, streamableEvents)
        }
    }
}
