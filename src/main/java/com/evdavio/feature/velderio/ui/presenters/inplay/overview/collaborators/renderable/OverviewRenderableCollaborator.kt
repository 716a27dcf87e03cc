/*
 * Turns a loaded overview model into the flat row list the presenter displays, and passes
 * push-gateway updates through to PushUpdatesRenderCollab. updateOverview clears and refills one
 * long-lived list, hands that same instance to eventsAndMarketsCollab and finally to
 * presenter.updateRenderables, so all three refer to the same rows. updateMarkets and updateRow
 * build nothing; they only ask the presenter to show the current list again. presenter must be
 * assigned before any method except the push forwards and dispose.
 */
package com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable

import app.enums.OverviewRenderer
import app.markets.MarketSelector
import app.overview.rows.CompetitionHeaderRow
import app.overview.rows.EventDataTemplate
import app.overview.rows.EventMarketRow
import app.overview.rows.SimpleEventRow
import app.overview.rows.OverviewListRow
import app.recycler.Renderable
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.models.overview.OverviewFullSportModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewStatusModel
import com.evdavio.feature.velderio.domain.models.overview.SportStatusModel
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.OverviewPresenter
import javax.inject.Inject

class OverviewRenderableCollaborator @Inject constructor(
        val marketTypesCollab: OverviewRenderer,
        val eventsAndMarketsCollab: EventsAndMarketsRenderCollab,
        val pushUpdatesCollab: PushUpdatesRenderCollab,
        val eventBus: Bus
) {

    /**
     * Declared val and only cleared or appended to, so the references handed out keep pointing at
     * the current rows.
     */
    @JvmField
    val renderables = ArrayList<Renderable>()
    lateinit var presenter: OverviewPresenter
    lateinit var overviewStatus: OverviewStatusModel

    /**
     * pushUpdatesCollab takes a MutableList, so the markets are copied into a new one.
     */
    fun updateMarketSummary(marketSummary: PushGatewayMarketSummaryModel, markets: List<MarketModel>, filter: String) =
        pushUpdatesCollab.updateMarketSummary(marketSummary, markets.toMutableList(), filter)

    fun updateMarket(market: PushGatewayMarketModel) = pushUpdatesCollab.updateMarket(market)

    fun updateScoreboard(scoreboard: ScoreboardBaseModel) = pushUpdatesCollab.updateScoreboard(scoreboard)

    /**
     * Rebuilds the rows from a loaded overview: per competition its header, then each event's row followed by its
     * markets row (the pairs that collapsing a competition moves), up to the sport's number of events to show; then
     * the sport's show-more row for the events left. The events-and-markets collaborator works on the same rows.
     */
    fun updateOverview(mode: OverviewMode, model: OverviewModel?) {
        renderables.clear()
        // Sharing the instance, not a copy, lets that collaborator's changes reach the list the
        // presenter holds.
        eventsAndMarketsCollab.renderables = renderables
        eventsAndMarketsCollab.renderablesListener = presenter
        // Only the hidden rows of the previous build are dropped; the set of collapsed competition
        // ids is left as it is, so collapse state survives a rebuild.
        eventsAndMarketsCollab.collapsedRenderables.clear()
        val isLive = mode == OverviewMode.OVERVIEW_LIVE
        model?.sportsData?.forEach { sport ->
            val status = sport.sportStatus
            val couponName = status.selectedMarketType?.couponName.orEmpty()
            val headers = status.selectedMarketType?.headers
            val filter = status.selectedMarketPeriodType?.periodConfig?.filter ?: ""
            // A count of 0 or less means no cap: with numberOfEventsToShow 0 and totalEvents 12,
            // the limit is 12.
            val limit = if (sport.numberOfEventsToShow > 0) sport.numberOfEventsToShow else sport.totalEvents
            // The sequence filter reads shownEvents lazily, after earlier competitions have added
            // to it, so competitions past the limit are skipped. It also ensures take returns at
            // least one event, which first() needs. shownEvents is not reset here, so it counts on
            // from the status's current value.
            sport.competitions.asSequence().filter { it.events.isNotEmpty() && status.shownEvents < limit }.forEach { competition ->
                val events = competition.events.take(limit - status.shownEvents)
                status.shownEvents += events.size
                val collapsed = eventsAndMarketsCollab.collapsed.contains(competition.competitionId)
                renderables.add(CompetitionHeaderRow(sport.sportId, competition.competitionId, competition.description,
                    events.first().scoreboard?.bestOfSet ?: 0, couponName, headers, isLive, isCollapsed = collapsed))
                events.forEachIndexed { index, event ->
                    val market = MarketSelector.findMarketOrFallback(filter, event.getMarkets())
                    val eventData = EventDataTemplate(sport.sportId, sport.description, competition.competitionId, event.eventId,
                        event.description, event.marketDescription, event.oppAId, event.oppADesc, event.oppBId, event.oppBDesc,
                        event.time, event.scoreboard, couponName, null, isLive, false, event.metadata?.badges,
                        event.showLiveOnTitle, false, event.showPellaDexLink == true, event.streamUri, sport.isVirtualEsport,
                        competition.description, competition.competitionId, index == 0, index == events.lastIndex,
                        event.getMarkets().size, false, market?.outcomes.isNullOrEmpty(), headers, market?.status)
                    val rows = listOf(SimpleEventRow(eventData), EventMarketRow(event.eventId, sport.description, event, couponName,
                        false, sport.isVirtualEsport).apply {
                        this.isLive = isLive
                        markets = event.getMarkets()
                        updateMarket(market)
                    })
                    (if (collapsed) eventsAndMarketsCollab.collapsedRenderables else renderables).addAll(rows)
                }
            }
            // Added for every sport, even when nothing is left: totalEvents 12 with 5 shown gives
            // 7.
            renderables.add(OverviewListRow(mode, sport.sportId, sport.totalEvents - status.shownEvents))
        }
        presenter.updateRenderables(renderables)
    }

    /** The presenter has regrouped the sport's markets into its model; the rows are shown again. */
    fun updateMarkets(sportId: Long, marketType: Any?, marketPeriod: Any?, markets: List<MarketModel>?) =
        presenter.updateRenderables(renderables)

    /** An expanded event of the sport changed; its rows are shown again from the current model. */
    fun updateRow(mode: OverviewMode, sport: OverviewFullSportModel, eventMarkets: Any?, sportStatus: SportStatusModel) =
        presenter.updateRenderables(renderables)

    /** Drops the rows built for the stopped screen; the next overview load builds them again. */
    fun dispose() = renderables.clear()

    companion object
}
