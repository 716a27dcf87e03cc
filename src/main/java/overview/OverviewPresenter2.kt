/*
 * Keeps push-gateway subscriptions in step with the overview data on screen, and forwards push
 * updates that arrive on the bus to the attached view. Each updateOverview call with a non-null
 * model tears down every subscription recorded in OverviewSubscriptionsModel and clears that
 * record. It then subscribes scoreboards and comments (live mode only), plus markets and market
 * summaries, for each event, recording them so the next refresh can undo them. attach registers
 * with the bus so the onEvent handlers start receiving messages. dispose unregisters, drops the
 * view, finalizes every gateway connection and clears the record.
 */
package overview

import app.inplay.push.InRunningTransitionPushListener
import app.inplay.push.MarketSummaryPushListener
import app.inplay2.PushGatewayCommentListener
import app.inplay2.PushGatewayMarketListener
import app.inplay2.PushGatewayScoreboardListener
import app.push.scoreboard.ScoreboardPushListener
import app.scoreboard2.ScoreboardCommentItem
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel
import com.evdavio.apiclient.data.models.inplay.overview.OverviewEventModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.models.overview.OverviewFullSportModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewStatusModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewSubscriptionsModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import overview.events.InRunningTransitionHolder
import overview.events.MarketSummaryUpdateHolder
import overview.events.MarketUpdateHolder
import overview.events.ScoreboardUpdateHolder
import overview.util.expandSportIds
import overview.util.joinIds
import javax.inject.Inject

class OverviewPresenter2 @Inject constructor(
        private val bus: Bus,
        private val manageScoreboardSubscriptions: PushGatewayScoreboardListener,
        private val manageMarketSubscriptions: PushGatewayMarketListener,
        private val manageMarketSummarySubscriptions: MarketSummaryPushListener,
        private val manageIrtSubscription: InRunningTransitionPushListener,
        private val manageScoreboardCommentsSubscription: PushGatewayCommentListener,
        val overviewSubscriptionsModel: OverviewSubscriptionsModel) {

    /**
     * Nullable so the handlers can use safe calls: once dispose clears it, any update still
     * delivered is silently dropped.
     */
    var view: ScoreboardPushListener? = null

    /** The overview screen's presenter gets the push updates that arrive for its subscriptions. */
    fun attach(view: ScoreboardPushListener) {
        // The view is set before registering, so the first message the bus delivers already has a
        // target.
        this.view = view
        bus.register(this)
    }
    /**
     * Reading this before the first updateOverview call with a non-null model throws
     * UninitializedPropertyAccessException.
     */
    lateinit var overviewModel: OverviewModel

    fun updateOverview(mode: OverviewMode, overview: OverviewModel?, status: OverviewStatusModel) {
        // A null overview leaves both the stored model and all current subscriptions untouched.
        if (overview != null) {
            overviewModel = overview
            applySportsData(mode, overview.sportsData, overview.pGatePath, status)
        }
    }

    fun applySportsData(overviewMode: OverviewMode, sportsData: List<OverviewFullSportModel>, pGatePath: String, overviewStatus: OverviewStatusModel) {
        // The in-running transition stream is subscribed by path on every apply. It is not kept in
        // the per-sport record, and is only closed through finalizeConnection in dispose.
        manageIrtSubscription.subscribe(pGatePath)
        // The map is walked by index with keyAt and valueAt, and its size is read once before the
        // loop.
        val outRangeKeys = overviewSubscriptionsModel.sportSubscriptionsMap
        val length = outRangeKeys.size()

        for (i in 0 until length) {
            val sportId = outRangeKeys.keyAt(i)
            val sportSubscription = outRangeKeys.valueAt(i)
            // Each recorded scoreboard event is dropped from both the scoreboard gateway and the
            // comments gateway.
            for (eventId in sportSubscription.subscribedActiveScoreboards) {
                manageScoreboardSubscriptions.scoreboard.unsubscribeEventEssentialScoreboard(sportId, eventId)
                manageScoreboardCommentsSubscription.comments.unsubscribeScoreboardComments(eventId)
            }

            // The per-sport record is cleared only after the gateway calls, so the ids being
            // unsubscribed are read first.
            overviewSubscriptionsModel.clearScoreboardSubscriptionForSport(sportId)
            unsubscribeMarkets(sportId, sportSubscription.subscribedMarkets)
            unsubscribeMarketSummaries(sportId, sportSubscription.subscribedMarketsSummary)
        }

        // Once every sport is torn down, the map is emptied so it holds only what the loop below
        // adds.
        overviewSubscriptionsModel.sportSubscriptionsMap.clear()

        for (fullSportData in sportsData) {
            //<editor-fold desc="EVENTS">
            val eventModels = ArrayList<OverviewEventModel>()
            // Events from all competitions of a sport are flattened into one list, so each event
            // is handled the same way whatever its competition.
            val overviewSportCompetitionModel = fullSportData.competitions
            for (competitionModel in overviewSportCompetitionModel) {
                eventModels.addAll(competitionModel.events)
            }
            //</editor-fold>

            for (event in eventModels) {
                // Scoreboard and comment subscriptions are made only in OVERVIEW_LIVE; markets and
                // summaries below are subscribed in every mode.
                if (overviewMode === OverviewMode.OVERVIEW_LIVE) {
                    manageScoreboardSubscriptions.scoreboard.subscribeEventEssentialScoreboard(fullSportData.sportId, event.eventId)
                    overviewSubscriptionsModel.addScoreboardSubscription(fullSportData.sportId, event.eventId)
                    // If any link in the scoreboard-address chain is null, or the id is empty, no
                    // comment subscription is made.
                    val commentId = event.scoreboard?.addresses?.overviewComment
                    if (commentId != null && commentId.isNotEmpty()) {
                        manageScoreboardCommentsSubscription.comments.subscribeScoreboardComments(commentId)
                    }
                }
                subscribeMarkets(fullSportData.sportId, event.getMarkets())
                // The selected market type is looked up per sport. With no status for the sport,
                // or no selection, subscribeMarketSummaries does nothing.
                subscribeMarketSummaries(fullSportData.sportId, event.eventId, overviewStatus.getStatusBySportId(fullSportData.sportId)?.selectedMarketType)
            }
        }
    }

    /**
     * A null list skips the gateway calls, but the sport's summary record is still cleared.
     */
    fun unsubscribeMarketSummaries(sportId: Long, marketsSummary: List<OverviewSubscriptionsModel.MarketSummarySubscription>?) {
        marketsSummary?.forEach {
            manageMarketSummarySubscriptions.marketSummaryGateway.unSubscribeEventMarketSummary(it.eventId, it.marketTypeId)
        }
        overviewSubscriptionsModel.clearMarketSummarySubscriptionForSport(sportId)
    }

    /**
     * A null list skips the gateway calls, but the sport's market record is still cleared.
     */
    fun unsubscribeMarkets(sportId: Long, markets: List<Long>?) {
        markets?.forEach {
            manageMarketSubscriptions.markets.unsubscribeMarket(it)
        }
        overviewSubscriptionsModel.clearMarketSubscriptionForSport(sportId)
    }

    fun subscribeMarketSummaries(sportId: Long, eventId: Long, selectedMarketType:  MarketTypeModel?) {
        selectedMarketType?.run {
            // One market type id can expand to several ids. Each id is subscribed and recorded as
            // its own summary subscription for this event.
            expandSportIds(marketTypeId).forEach {
                manageMarketSummarySubscriptions.marketSummaryGateway.subscribeEventMarketSummary(eventId, it)
                overviewSubscriptionsModel.addMarketSummarySubscription(sportId, eventId, it)
            }
        }
    }

    fun subscribeMarkets(sportId: Long, markets: List<MarketModel>?) {
        markets?.forEach {
            manageMarketSubscriptions.markets.subscribeMarket(it.marketId)
            overviewSubscriptionsModel.addMarketSubscription(sportId, it.marketId)
        }
    }

    /**
     * Unregistering comes first, so no bus handler runs while the connections are being finalized.
     */
    fun dispose() {
        bus.unregister(this)
        view = null
        manageScoreboardSubscriptions.scoreboard.finalizeConnection()
        manageScoreboardCommentsSubscription.comments.finalizeConnection()
        manageMarketSubscriptions.markets.finalizeConnection()
        manageMarketSummarySubscriptions.marketSummaryGateway.finalizeConnection()
        manageIrtSubscription.transitions.finalizeConnection()
        overviewSubscriptionsModel.clearSubscriptions()
    }

    /**
     * Markets that a summary push reports as added are subscribed and recorded under the sport,
     * exactly as subscribeMarkets does.
     */
    fun subscribeAddedMarkets(sportId: Long, marketSummary: PushGatewayMarketSummaryModel) {
        marketSummary.getAddedMarkets().forEach {
            manageMarketSubscriptions.markets.subscribeMarket(it.marketId)
            overviewSubscriptionsModel.addMarketSubscription(sportId, it.marketId)
        }

    }

    /**
     * Each overload is picked by the message type posted to the bus. Every handler forwards its
     * payload only while a view is attached.
     */
    @org.greenrobot.eventbus.Subscribe
    fun onEvent(message: ScoreboardUpdateHolder) {
        view?.onScoreboardUpdate(message.scoreboardModel)
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(message: ScoreboardCommentItem) {
        view?.onCommentUpdate(message.commentModel)
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(message: MarketUpdateHolder) {
        view?.onMarketUpdate(message.marketModel)
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(message: MarketSummaryUpdateHolder) {
        view?.onMarketSummaryUpdate(message.marketSummaryModel)
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(message: InRunningTransitionHolder) {
        view?.onTransitionUpdate(message.inRunningTransitionModel)
    }

}
