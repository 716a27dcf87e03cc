/*
 * Routes push-gateway messages for one event to an attached presenter and tracks which market
 * subscriptions it has opened. Callers pass coupons to updateCoupons to subscribe new markets and
 * to removeMarkets to drop them, and marketIds keeps a market from being subscribed twice. The
 * @Subscribe methods are called by the event bus. Scoreboard, comment, market and transition
 * updates go straight to presenter methods, while stats, timeline, summary and period-change
 * models are queued on the presenter's pendingEvents. Every handler does nothing while presenter
 * is null, and unsubscribeAll closes all sources and cancels bet updates.
 */
package app.inplay.eventlevel

import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import app.inplay.push.EssentialScoreboardPushListener
import app.inplay.push.EventMarketSummaryPushListener
import app.inplay.push.InRunningTransitionPushListener
import app.inplay.push.MarketPushListener
import app.inplay.push.PeriodChangePushListener
import app.inplay.push.ScoreboardCommentsPushListener
import app.inplay.push.ScoreboardStatsPushListener
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.data.models.inplay.PushGatewayEvent
import com.evdavio.feature.velderio.domain.interactors.inplay.ManageBetUpdatesSubscription
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import eventlevel2.ScoreboardTimelineListener
import javax.inject.Inject
import overview.events.CommentHolder
import overview.events.EventStatsHolder
import overview.events.InRunningTransitionHolder
import overview.events.MarketSummaryHolder
import overview.events.PeriodChangeHolder
import overview.events.PushGatewayMarketHolder
import overview.events.ScoreboardHolder
import timeline.EventTimelineHolder

class EventLevelPushHandler @Inject constructor(
    val bus: Bus,
    val manageMarketSubscriptions: MarketPushListener,
    val manageScoreboardSubscriptions: EssentialScoreboardPushListener,
    val manageMarketSummarySubscriptions: EventMarketSummaryPushListener,
    val manageIrtSubscriptions: InRunningTransitionPushListener,
    val manageEventPeriodChangeSubscription: PeriodChangePushListener,
    val manageCommentsSubscription: ScoreboardCommentsPushListener,
    val manageEventStatsSubscription: ScoreboardStatsPushListener,
    val manageEventTimelineSubscription: ScoreboardTimelineListener,
    val manageBetUpdatesSubscription: ManageBetUpdatesSubscription,
) {
    /**
     * Receives every forwarded update; while it is null, each bus handler drops its message.
     */
    var presenter: EventLevelPresenter? = null

    /**
     * Used here only in debug log lines; stays -1 until a caller sets it.
     */
    var eventId: Long = -1

    /**
     * Ids of the markets subscribed through updateCoupons, in the order they were subscribed.
     */
    val marketIds: MarketIdList =
        MarketIdList()

    var lastUpdateId: Long = -1

    /** The presenter, which also takes the event's bet (cashout) updates; null while none is attached. */
    val cashoutListener: CashoutListener? get() = presenter

    /**
     * Subscribes each market of the coupons that is not subscribed yet and lists its id. Null
     * coupon lists, market lists and market entries are skipped.
     */
    fun updateCoupons(coupons: List<EventLevelCouponModel>?) {
        // Example: coupon A with markets 1 and 2 and coupon B with markets 2 and 3 subscribe 1, 2
        // and 3 once each, leaving ids as [1, 2, 3].
        coupons?.forEach { coupon ->
            coupon.markets?.filterNotNull()?.forEach { market ->
                if (!marketIds.ids.contains(market.marketId)) {
                    manageMarketSubscriptions.markets.subscribeMarket(market.marketId)
                    Timber.d("Subs - Event - M($eventId) - /market/${market.marketId} added")
                    // The id is recorded inside the loop, so a repeated id later in the same call
                    // is also skipped.
                    marketIds.ids.add(market.marketId)
                }
            }
        }
    }

    /**
     * Closes the market, scoreboard, summary, transition, period, comment, stats and timeline
     * connections in that order, then cancels bet updates. marketIds keeps its entries.
     */
    fun unsubscribeAll() {
        manageMarketSubscriptions.markets.finalizeConnection()
        manageScoreboardSubscriptions.scoreboard.finalizeConnection()
        manageMarketSummarySubscriptions.marketSummaries.finalizeConnection()
        manageIrtSubscriptions.transitions.finalizeConnection()
        manageEventPeriodChangeSubscription.periodChanges.finalizeConnection()
        manageCommentsSubscription.comments.finalizeConnection()
        manageEventStatsSubscription.stats.finalizeConnection()
        manageEventTimelineSubscription.timelineSource.finalizeConnection()
        // When no bet-update subscription exists, nothing is cancelled.
        manageBetUpdatesSubscription.subscription?.cancel()
    }

    /**
     * Unsubscribes each market in the coupons whether or not it is listed, then removes its first
     * matching id from marketIds. Null coupon lists, market lists and entries are skipped.
     */
    fun removeMarkets(markets: List<EventLevelCouponModel>?) {
        markets?.forEach { coupon ->
            coupon.markets?.filterNotNull()?.forEach { markets ->
                manageMarketSubscriptions.markets.unsubscribeMarket(markets.marketId)

                Timber.d("Subs - Event - M($eventId) - /market/${markets.marketId} removed")
                marketIds.ids.remove(markets.marketId)
            }
        }
    }

    /**
     * Scoreboard models are applied at once rather than queued on pendingEvents.
     */
    @Subscribe
    fun onEvent(message: ScoreboardHolder) {
        presenter?.onScoreboardUpdate(message.scoreboardModel)
    }

    @Subscribe
    fun onEvent(message: CommentHolder) {
        presenter?.onCommentUpdate(message.commentModel)
    }

    @Subscribe
    fun onEvent(message: EventStatsHolder) {
        // Stats are wrapped in a PushGatewayEvent and queued on the presenter's pendingEvents
        // instead of being applied at once.
        presenter?.apply {

            val eventComponentModel = message.eventStatsModel
            EventLevelPresenter.logDebug("Push update for scoreboard stats")
            Timber.d("Subs - Event - St - Stats updated")

            pendingEvents.add(
                PushGatewayEvent(
                    eventComponentModel
                )
            )
        }
    }

    @Subscribe
    fun onEvent(message: EventTimelineHolder) {
        // This handler queues timeline models the same way the stats handler queues stats.
        presenter?.apply {

            val eventComponentModel = message.eventTimelineModel
            EventLevelPresenter.logDebug("Push update for scoreboard timeline")
            Timber.d("Subs - Event - T - Timeline updated")

            pendingEvents.add(
                PushGatewayEvent(
                    eventComponentModel
                )
            )
        }
    }


    /**
     * Market models are passed straight to the presenter and are not queued.
     */
    @Subscribe
    fun onEvent(message: PushGatewayMarketHolder) {
        presenter?.onMarketUpdate(message.marketModel)
    }

    @Subscribe
    fun onEvent(message: MarketSummaryHolder) {
        presenter?.apply {

            val eventComponentModel = message.marketSummaryModel
            EventLevelPresenter.logDebug("Push update for event summary")
            // Inside apply, this.eventId is the presenter's eventId, not the handler's.
            Timber.d("Subs - Event - MS - Change in event summary of event %s", this.eventId)

            pendingEvents.add(
                PushGatewayEvent(
                    eventComponentModel
                )
            )
        }
    }

    @Subscribe
    fun onEvent(message: InRunningTransitionHolder) {
        presenter?.onTransitionUpdate(message.inRunningTransitionModel)
    }

    @Subscribe
    fun onEvent(message: PeriodChangeHolder) {

        // Period changes are queued like stats, with only the presenter's debug log.
        presenter?.apply {

            val eventComponentModel = message.periodChangeModel
            EventLevelPresenter.logDebug("Push update for period change")

            pendingEvents.add(
                PushGatewayEvent(
                    eventComponentModel
                )
            )
        }
    }


    /**
     * Holds market ids in a mutable ArrayList; only the check in updateCoupons keeps duplicates
     * out.
     */
    class MarketIdList {
        val ids: ArrayList<Long> = ArrayList()

    }
}
