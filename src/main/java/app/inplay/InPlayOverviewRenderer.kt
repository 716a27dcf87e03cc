package app.inplay

import app.markets.MarketSelector
import app.overview.rows.EventMarketRow
import app.push.scoreboard.ScoreboardViewListener
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewFullSportModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewStatusModel
import com.evdavio.feature.velderio.domain.models.overview.SportStatusModel
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.EventsAndMarketsRenderCollab
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.PushUpdatesRenderCollab
import com.evdavio.feature.velderio.ui.presenters.widgets.InPlayWidgetPresenter
import util.ListMultiMap

class InPlayOverviewRenderer(eventsAndMarketsCollab: EventsAndMarketsRenderCollab,
                             pushUpdatesCollab: PushUpdatesRenderCollab) {

    val eventsAndMarketsRenderCollab = SportRenderer(eventsAndMarketsCollab)
    val pushUpdatesRenderCollab = PushRenderer(pushUpdatesCollab)


    private lateinit var presenter: InPlayWidgetPresenter
    /**
     * Has no default, so reading overviewStatus before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var overviewStatus: OverviewStatusModel

    /**
     * The reference never changes; the rows are changed in place.
     */
    val items: ArrayList<Renderable> = ArrayList()

    /** The presenter (a ScoreboardViewListener) is told which rows push updates changed. */
    val renderablesListener: ScoreboardViewListener get() = presenter

    /** A new overview was loaded: its sports' statuses and the presenter that shows its rows. */
    fun update(statuses: OverviewStatusModel, presenter: InPlayWidgetPresenter) {
        overviewStatus = statuses
        this.presenter = presenter
    }

    /** The events-and-markets collaborator's rows, built a sport at a time into `items`. */
    class SportRenderer(val collab: EventsAndMarketsRenderCollab) {
        var renderEvents = true
        var renderMarkets = true
        var overviewStatus: OverviewStatusModel? = null
        var items: MutableList<Renderable>
            get() = collab.renderables
            set(value) { collab.renderables = value }

        /**
         * One event row per event of the sport's competitions; each row gets the event's markets and
         * shows the one of the sport's selected period (the first when none matches).
         */
        fun renderSport(mode: OverviewMode, sport: OverviewFullSportModel, eventMarkets: ListMultiMap<MutableList<MarketModel>>,
                        sportStatus: SportStatusModel, isLive: Boolean) {
            if (!renderEvents) return
            val filter = sportStatus.selectedMarketPeriodType?.periodConfig?.filter ?: ""
            val couponName = sportStatus.selectedMarketType?.couponName.orEmpty()
            sport.competitions.flatMap { it.events }.forEach { event ->
                items.add(EventMarketRow(event.eventId, sportStatus.sportDesc, event, couponName, false, sport.isVirtualEsport).apply {
                    this.isLive = isLive
                    if (renderMarkets) {
                        markets = eventMarkets.get(event.eventId) ?: emptyList()
                        updateMarket(MarketSelector.findMarketOrFallback(filter, markets))
                    }
                })
            }
        }
    }

    /** The push-updates collaborator over the same rows, with the sports' statuses beside it. */
    class PushRenderer(val collab: PushUpdatesRenderCollab) {
        var overviewStatus: OverviewStatusModel? = null
        var renderables: List<Renderable>
            get() = collab.renderables
            set(value) { collab.renderables = value }
        var renderableListener: ScoreboardViewListener
            get() = collab.renderableListener
            set(value) { collab.renderableListener = value }

        fun updateScoreboard(scoreboard: ScoreboardBaseModel) = collab.updateScoreboard(scoreboard)
        fun updateMarket(market: PushGatewayMarketModel) = collab.updateMarket(market)
        fun updateScoreboardComment(comment: ScoreboardCommentModel) = collab.updateScoreboardComment(comment)
        fun updateMarketSummary(summary: PushGatewayMarketSummaryModel, markets: MutableList<MarketModel>, filter: String) =
            collab.updateMarketSummary(summary, markets, filter)
    }
}
