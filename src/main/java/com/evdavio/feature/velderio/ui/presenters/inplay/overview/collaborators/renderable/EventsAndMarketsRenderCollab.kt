package com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable

import app.enums.OverviewSelectionListener
import app.overview.rows.CompetitionHeaderRow
import app.overview.rows.EventMarketRow
import app.overview.rows.OverviewListRow
import app.recycler.Renderable
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel
import com.evdavio.apiclient.data.models.sports.PayloadObsaDexModel
import inplay.CompetitionStatus

/**
 * The events-and-markets render collaborator that the overview injector, the overview renderer
 * and ContentRenderableAdapter each build and hand to the renderable collaborators. It holds the
 * overview's rows and the rows of collapsed competitions, which OverviewPresenter moves between
 * the two lists.
 */
class EventsAndMarketsRenderCollab {
    /** Ids of the competitions whose event rows are folded away. */
    val collapsed = ArrayList<Long>()
    var renderables: MutableList<Renderable> = ArrayList()
    /** Event row and markets row pairs taken out of renderables while their competition is collapsed. */
    val collapsedRenderables = ArrayList<Renderable>()
    lateinit var renderablesListener: OverviewSelectionListener
    /** Whether event rows are marked live (the header rows of the event page read it too). */
    var showIcons: Boolean = false
    /** The list whose rows these are (the event page's content adapter); told when rows are inserted. */
    lateinit var listener: RangeListener
    val listRefreshListener: RangeListener get() = listener

    interface RangeListener {
        fun onRangeInserted(position: Int, count: Int)
    }

    /** Marks the competition's header row collapsed or expanded, as collapsed holds it, and redraws that row. */
    fun updateCollapsed(competitionId: Long) {
        val index = renderables.indexOfFirst { it is CompetitionHeaderRow && it.competitionId == competitionId }
        if (index != -1) {
            (renderables[index] as CompetitionHeaderRow).isCollapsed = collapsed.contains(competitionId)
            renderablesListener.onRenderableChanged(index)
        }
    }

    /**
     * The event rows of one competition, from the first event not shown yet up to its maxEvents,
     * then a show-more row while events are left; the competition remembers how many it shows.
     */
    fun buildCompetitionRows(
        competitionStatus: CompetitionStatus,
        obsaDex: PayloadObsaDexModel,
        isLast: Boolean,
        hasSortingChanged: Boolean,
        shouldRenderHeader: Boolean,
        headers: List<String>?
    ): List<Renderable> {
        val rows = ArrayList<Renderable>()
        val events = competitionStatus.model.events
        val couponName = competitionStatus.sportStatus.selectedMarketType?.couponName.orEmpty()
        val end = minOf(competitionStatus.maxEvents, events.size)
        for (i in competitionStatus.eventsAdded until end) {
            val event = events[i]
            rows.add(EventMarketRow(event.eventId, competitionStatus.sportStatus.sportDesc, event, couponName, false, false).apply {
                isLive = showIcons
                updateMarket(event.getMarkets().firstOrNull())
            })
        }
        competitionStatus.eventsAdded = maxOf(end, competitionStatus.eventsAdded)
        competitionStatus.showMoreRow = if (end < events.size) {
            OverviewListRow(OverviewMode.OVERVIEW_LIVE, obsaDex.sportId, events.size - end, callback = competitionStatus).also { rows.add(it) }
        } else null
        return rows
    }

    fun buildCompetitionRenderables(
        competitionStatus: CompetitionStatus, obsaDex: PayloadObsaDexModel, isLast: Boolean,
        hasSortingChanged: Boolean, shouldRenderHeader: Boolean, headers: List<String>?
    ) = buildCompetitionRows(competitionStatus, obsaDex, isLast, hasSortingChanged, shouldRenderHeader, headers)

    /** Puts each event row's market of the chosen type (its first market when none is chosen) on the row. */
    fun applyMarkets(sportId: Long, marketType: MarketTypeModel?, marketPeriod: Any?, markets: List<MarketModel>) {
        val byEvent = markets.groupBy { it.eventId }
        renderables.forEach { row ->
            if (row is EventMarketRow) {
                val eventMarkets = byEvent[row.eventId] ?: return@forEach
                marketType?.couponName?.let { row.couponName = it }
                row.markets = eventMarkets
                row.updateMarket(eventMarkets.firstOrNull())
            }
        }
    }

    fun updateMarkets(sportId: Long, marketType: MarketTypeModel?, marketPeriod: Any?, markets: List<MarketModel>) =
        applyMarkets(sportId, marketType, marketPeriod, markets)
}
