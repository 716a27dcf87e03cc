/*
 * Adds a market id, a sport id and a nullable all-events flag to the base overview params. The
 * factory only forwards its arguments, so mode, map and marketsAdded keep their defaults.
 */
package com.evdavio.feature.velderio.domain.interactors.inplay.overview

class OverviewSportCouponParams(val marketId: Long,
                                val sportId: Long,
                                val allEvents: Boolean?)
    : OverviewParams() {

    companion object {
        fun forGetOverviewSportAndMarket(
                marketId: Long,
                sportId: Long,
                allEvents: Boolean?
        ): OverviewSportCouponParams {
            return OverviewSportCouponParams(marketId, sportId, allEvents)
        }
    }
}
