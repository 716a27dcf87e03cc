package com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable

import app.enums.OverviewRenderer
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
     * `renderables` is a val, so it is changed in place and never replaced. Holders of this list
     * keep seeing the same instance.
     */
    @JvmField
    val renderables = ArrayList<Renderable>()
    lateinit var presenter: OverviewPresenter
    lateinit var overviewStatus: OverviewStatusModel

    fun updateMarketSummary(marketSummary: PushGatewayMarketSummaryModel, markets: List<MarketModel>, filter: String) =
        pushUpdatesCollab.updateMarketSummary(marketSummary, markets.toMutableList(), filter)

    fun updateMarket(market: PushGatewayMarketModel) = pushUpdatesCollab.updateMarket(market)

    fun updateScoreboard(scoreboard: ScoreboardBaseModel) = pushUpdatesCollab.updateScoreboard(scoreboard)

    /** Rebuilds the rows from a loaded overview: one list row per sport, then hands them to the view. */
    fun updateOverview(mode: OverviewMode, model: OverviewModel?) {
        renderables.clear()
        model?.sportsData?.forEach { sport ->
            renderables.add(OverviewListRow(mode, sport.sportId, sport.totalEvents))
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
