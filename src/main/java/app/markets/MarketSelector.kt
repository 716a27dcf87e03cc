/*
 * Picks the first market in list order that passes a filter keyword, has the requested status and
 * has outcomes.
 */
package app.markets

import com.evdavio.apiclient.data.models.inplay.overview.MarketModel

object MarketSelector {
    fun findMarket(status: Int, marketFilter: String, markets: List<MarketModel>?): MarketModel? {
        // markets must be non-null because !! throws otherwise. An empty filter or ALL accepts any
        // market; CURRENT and NEXT, matched case-insensitively, require isCurrent or isNext; any
        // other string matches nothing, giving null.
        return markets!!.stream().filter { market ->
            val matchesFilter = marketFilter.isEmpty() ||
                marketFilter.equals("ALL", ignoreCase = true) ||
                (marketFilter.equals("CURRENT", ignoreCase = true) && market.isCurrent) ||
                (marketFilter.equals("NEXT", ignoreCase = true) && market.isNext)
            // A market with no outcomes is skipped even when filter and status match.
            matchesFilter && market.status == status && !market.outcomes.isEmpty()
        }
            .findFirst().orElse(null)
    }

    // Prefers a market with status 1 and falls back to one with status 2.
    fun findMarketOrFallback(currentFilter: String, markets: List<MarketModel>?): MarketModel? {
        return findMarket(1, currentFilter, markets)
            ?: findMarket(2, currentFilter, markets)
    }
}
