/*
 * Feeds OverviewMerger an overview with one sport, event 5 and market 1, then applies pushed
 * market summaries. It reads the result from the sport's eventMarkets index, keyed by event id.
 */
package app.overview

import com.evdavio.apiclient.data.models.inplay.CompetitionModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.overview.OverviewEventModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewFullSportModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryMarketModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryOutcomeModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** In-play overview (job 13): pushed market summaries merge into the overview's market index by id. */
class OverviewMergerTest {

    @Test
    fun pushedSummaryUpdatesOutcomesByIdAndAppendsNewOnes() {
        val event = OverviewEventModel(markets = listOf(
            MarketModel(marketId = 1, outcomes = listOf(MarketOutcomeModel(outcomeId = 10, decimalPrice = 2.0)))))
        // The event id is set after construction, before the overview is handed to the merger.
        event.eventId = 5
        val sport = OverviewFullSportModel(sportId = 100, competitions = listOf(CompetitionModel(eventList = listOf(event))))
        val merger = OverviewMerger()
        // The assertions read the sport object itself, so the merger's index lives on the model
        // passed in here.
        merger.updateOverview(OverviewModel(sportsData = listOf(sport)))

        merger.applyMarketSummary(PushGatewayMarketSummaryModel(
            eventId = 5,
            addedMarkets = listOf(PushGatewayMarketSummaryMarketModel(marketId = 2)),
            updatedMarkets = listOf(PushGatewayMarketSummaryMarketModel(marketId = 1, outcomes = listOf(
                PushGatewayMarketSummaryOutcomeModel(outcomeId = 10, decimalPrice = 3.0),
                PushGatewayMarketSummaryOutcomeModel(outcomeId = 11, decimalPrice = 5.0)))),
        ))
        // A summary for an event the overview does not hold changes nothing.
        merger.applyMarketSummary(PushGatewayMarketSummaryModel(
            eventId = 6, updatedMarkets = listOf(PushGatewayMarketSummaryMarketModel(marketId = 1))))

        // Sorted by market id so the check does not depend on the index's order.
        val markets = sport.eventMarkets.get(5)!!.sortedBy { it.marketId }
        // Market 2 from addedMarkets joins market 1.
        assertEquals(listOf(1L, 2L), markets.map { it.marketId })
        // Outcome 10 moves from 2.0 to 3.0 in place, and outcome 11, unknown to the market, is
        // appended at 5.0.
        assertEquals(listOf(10L to 3.0, 11L to 5.0), markets[0].outcomes.map { it.outcomeId to it.decimalPrice })
    }
}
