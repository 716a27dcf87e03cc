package app.jalvedor

import com.evdavio.apiclient.data.models.jalvedor.placebets.Tracking

object TrackingMapper {

    /**
     * Creates the Tracking object for JalveDor requests
     *
     * @param betOrigins list of origin values for each bets in jalvedor
     * @param showBoost flag passed on to the tracking dimensions
     *
     * @return [Tracking] object
     */
    @JvmStatic
    fun buildTracking(betOrigins: Collection<String>, showBoost: Boolean): Tracking {
        // Unknown origins map to 9999. The set drops duplicates, so three TrendingBets bets give
        // {2}, and it keeps the order of first appearance.
        val betOriginsSet = betOrigins
                .map { betOrigin ->
                    when (betOrigin) {
                        "TrendingBets" -> 2
                        "InPlayWidget" -> 3
                        "FeaturedWidget" -> 5
                        "InPlayOverviewUpcoming" -> 15
                        "UpsellWidget" -> 17
                        "BridaTor" -> 6
                        "InPlayOverview" -> 13
                        "InPlayEventLevel" -> 14
                        "PellaDexMultiples" -> 36
                        "PriceItUp" -> 4
                        "PriceItUpAutomated" -> 11
                        else -> 9999
                    }
                }
                .toSet()
        // An empty betOrigins gives an empty set.
        return Tracking(Tracking.Dimensions(showBoost, betOriginsSet))
    }

}
