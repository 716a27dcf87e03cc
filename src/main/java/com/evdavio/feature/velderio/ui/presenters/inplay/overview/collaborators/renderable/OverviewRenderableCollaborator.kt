package com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable

import app.enums.OverviewRenderer
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.models.overview.OverviewStatusModel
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

    /** Drops the rows built for the stopped screen; the next overview load builds them again. */
    fun dispose() = renderables.clear()

    companion object
}
