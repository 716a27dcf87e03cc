package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel

import android.os.Handler
import callback.ApiObserver
import webview.BridgeController
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelUpcomingEvent
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import com.evdavio.feature.velderio.domain.data.models.inplay.PushGatewayEvent
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsByGroupId
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import eventlevel.ui.EventLevelView
import app.inplay.eventlevel.CashoutListener
import app.inplay.eventlevel.EventLevelPushHandler
import eventlevel2.ContentByUriUseCase
import eventusecases.EventSubscriptionHelper
import eventlevel2.UpcomingEventsUseCase
import java.util.LinkedList
import app.streaming.usecases.LiveStreamDetailsUseCase
import app.streaming.usecases.LiveStreamInfoUseCase
import app.streaming.usecases.PushGatewayStreamListener
import app.core.factory.Logger2 as AppLogger
import worldcup.leaderboard.PellaDexNavigationUseCase
import parcel.GameSource
import app.rows3.SortedWidgetHolder
import pushlistener.BridgeListener
import com.evdavio.apiclient.data.constants.SportConstants
import app.request.StreamStateType
import app.core.factory.WidgetManager

public class EventLevelPresenter(
    public val accountManager: AccountManagerProxy,
    public val bus: Bus,
    public val modelCollaborator: EventLevelModelCollaborator,
    public val scoreboardCollaborator: EventLevelScoreboardCollaborator,
    public val renderableCollaborator: EventLevelRenderableCollaborator,
    public val couponCollaborator: EventLevelPushHandler,
    public val couponsInteractor: GetEventCouponsAndDescriptions,
    public val eventSubscriptionHelper: EventSubscriptionHelper,
    public val getCouponsByGroupId: GetEventCouponsByGroupId,
    public val eventPushInteractor: LiveStreamInfoUseCase,
    public val couponsInteractor2: LiveStreamDetailsUseCase,
    public val connectivityMonitor: PushGatewayStreamListener,
    public val contentRenderer: WidgetManager,
    public val getContent: ContentByUriUseCase,
    public val cacheStore: UpcomingEventsUseCase,
    public val configProvider: PellaDexNavigationUseCase,
    public val featureFlag: FeatureFlag,
) :
    SortedWidgetHolder<EventLevelView>(),
    CashoutListener,
    BridgeListener {

    public lateinit var pushEventQueue: HandlerChain

    public lateinit var handler: Handler

    public lateinit var dispatcher: Runnable

    public val pendingEvents: LinkedList<PushGatewayEvent> = LinkedList()

    public var currentEventId: String? = null

    public val upcomingEvents: ArrayList<EventLevelUpcomingEvent> = ArrayList()

    public val couponsToRemove: ArrayList<EventLevelCouponModel> = ArrayList()

    public var sportId: Long = 0L

    public var eventId: Long = 0L

    public lateinit var eventIdentifier: String

    public var lastUpdateTime: Long = 0L

    public lateinit var eventLevelModel: EventLevelModel

    public var lastRefreshTime: Long = 0L

    public var subscription: BridgeController? = null

    public var retryCount: Int = 0

    public var selectedGroupId: Long = 0L

    public var hasError: Boolean = false

    public var inPlayEvent: InPlayEventModel? = null

    public var hasStarted: Boolean = false

    public var lastEventId: Long = 0L

    public var commentsCall: StreamStateType? = null

    public var hasUpsell: Boolean = false


    /**
     * A null couponGroups still reaches onLoadComplete, because hasCoupons is false, and then ends
     * in showErrorState. With groups but none holding coupons, loading completes early and binding
     * still continues.
     */
    public fun applyEventModel(inPlayEventModel: InPlayEventModel) {
        eventLevelModel = inPlayEventModel.eventLevelModel
        val hasCoupons = eventLevelModel.couponGroups?.any { it.couponCount > 0 } ?: false

        if (!hasCoupons) {
            onLoadComplete()
        }
        if (eventLevelModel.couponGroups != null) {
            inPlayEvent?.commentsDescription = inPlayEventModel.commentsDescription
            inPlayEvent?.periodsDescription = inPlayEventModel.periodsDescription
            setEventLevelModel(eventLevelModel)
            // A positive lastUpdateTime becomes the selected group id only while no group is
            // selected yet. Otherwise the first group that is not open bets and has coupons wins,
            // falling back to the first group. For example, with [open bets (5), A (0), B (3)]
            // this picks B, and with all groups empty it picks the open bets group.
            if (lastUpdateTime > 0 && selectedGroupId == 0L) {
                selectedGroupId = lastUpdateTime
            } else {
                val couponGroups = eventLevelModel.couponGroups
                if (!couponGroups.isNullOrEmpty()) {
                    selectedGroupId = couponGroups
                        .firstOrNull { !it.isOpenBets && it.couponCount > 0 }
                        ?.id
                        ?: couponGroups[0].id
                }
            }
            updateExternalScoreboard()
            applyScoreboardComments()
            if (hasSelectedCoupons(inPlayEvent?.eventLevelModel?.couponGroups)) {
                // Markets whose periodId has an entry in periodsDescription get its long
                // description. Markets without an entry keep their current value.
                var markets = modelCollaborator
                    .getCoupons()
                    .flatMap {
                        it.markets?.K().orEmpty()
                    }
                var periodedMarkets = markets
                    .filter {
                        modelCollaborator.model.periodsDescription[it.periodId] != null
                    }
                for (market in periodedMarkets) {
                    market.periodLongDescription = modelCollaborator.model.periodsDescription[market.periodId]
                }
                val coupons = eventLevelModel.coupons
                // Coupons already in the model are bound directly. Otherwise they are requested
                // for the selected group.
                if (!coupons.isNullOrEmpty()) {
                    bindModel()
                } else {
                    fetchCouponsByGroup()
                }
            } else if (hasUpcomingOnly(inPlayEvent?.eventLevelModel?.couponGroups)) {
                fetchCouponsByGroup()
            } else {
                bindModel()
            }
            eventLevelModel.scoreboard?.let { scoreboard ->
                val subscriptions = couponCollaborator
                val runningTransitions = subscriptions.runningTransitionsSubscriber
                runningTransitions.pGatePath?.let { pGatePath ->
                    if (runningTransitions.pGatePath == null) {
                        runningTransitions.pGatePath = pGatePath
                    }
                    runningTransitions.stream.subscribeInRunningTransitions(pGatePath)
                }
                subscriptions.pushConnection.addListener(subscriptions)
                // Pushes are subscribed by the addresses the scoreboard supplies when present, and
                // by sport and event ids otherwise.
                val addresses = scoreboard.addresses
                // Scoreboard, comments, stats and timeline pushes are skipped for the listed sports
                if (addresses != null) {
                    if (subscriptions.sportId !in SportConstants.SPORTS_WITHOUT_SCOREBOARD) {
                        AppLogger.info("Subs - Event - Adding scoreboard subscriptions for sport ${subscriptions.sportId} and event ${subscriptions.eventId}, using addresses")
                        subscriptions.essentialScoreboardSubscriber.stream.subscribeEventEssentialScoreboard(addresses.essentialScoreboardCallback)
                        AppLogger.debug("Subs - Event - Scoreboard subscription added")
                        subscriptions.commentsSubscriber.stream.subscribeScoreboardComments(addresses.comment)
                        AppLogger.debug("Subs - Event - Comments subscription added")
                        subscriptions.statsSubscriber.stream.subscribeEventStats(subscriptions.sportId, addresses.stats)
                        AppLogger.debug("Subs - Event - Stats subscription added")
                        subscriptions.timelineSubscriber.stream.subscribeEventTimeline(subscriptions.sportId, addresses.timeline)
                        AppLogger.debug("Subs - Event - Timeline subscription added")
                    }
                } else if (subscriptions.sportId !in SportConstants.SPORTS_WITHOUT_SCOREBOARD) {
                    AppLogger.info("Subs - Event - Adding scoreboard subscriptions for sport ${subscriptions.sportId} and event ${subscriptions.eventId}")
                    subscriptions.essentialScoreboardSubscriber.stream.subscribeEventEssentialScoreboard(subscriptions.sportId, subscriptions.eventId)
                    AppLogger.debug("Subs - Event - Scoreboard subscription added")
                    subscriptions.commentsSubscriber.stream.subscribeScoreboardComments(subscriptions.eventId)
                    AppLogger.debug("Subs - Event - Comments subscription added")
                    subscriptions.statsSubscriber.stream.subscribeEventStats(subscriptions.sportId, subscriptions.eventId)
                    AppLogger.debug("Subs - Event - Stats subscription added")
                    subscriptions.timelineSubscriber.stream.subscribeEventTimeline(subscriptions.sportId, subscriptions.eventId)
                    AppLogger.debug("Subs - Event - Timeline subscription added")
                }
                // Market summary and period change are subscribed for every sport, unlike the
                // scoreboard group above.
                subscriptions.marketSummarySubscriber.stream.subscribeEventMarketSummary(subscriptions.eventId)
                AppLogger.debug("Subs - Event - Added market summary subscription for event ${subscriptions.eventId}")
                subscriptions.periodChangeSubscriber.stream.subscribeEventPeriodChange(subscriptions.eventId)
                AppLogger.debug("Subs - Event - Added period change subscription for event ${subscriptions.eventId}")
                // Bet updates are subscribed only when a cashout listener is attached.
                subscriptions.cashoutListener?.let { listener ->
                    subscriptions.manageBetUpdatesSubscription.subscribe(subscriptions.eventId, listener::onEventBetsUpdate)
                }
                // handler and dispatcher are lateinit, so they must be assigned before an event
                // with a scoreboard arrives. The dispatcher first runs 500 ms after the
                // subscriptions are made.
                handler.postDelayed(dispatcher, 500L)
            }
            if (eventLevelModel.isHasStream || eventLevelModel.isVirtualEsport) {
                subscribeToPushes()
                AppLogger.debug("Subscribed for pushes on event %s", eventId.toString())
                // Any earlier event subscription is dropped before this event's id is subscribed.
                connectivityMonitor.unsubscribeEvent()
                connectivityMonitor.subscribeEvent(eventId)
            }
        } else {
            showErrorState()
        }
    }


    /**
     * A non-empty currentEventId requests stream details. Otherwise the stored stream state is
     * shown as a filter, and nothing happens when that is null too.
     */
    public fun runSearch() {
        val query = currentEventId
        if (!query.isNullOrEmpty()) {
            couponsInteractor2.execute(StreamDetailsCallback(), LiveStreamDetailsUseCase.Params(query))
        } else {
            commentsCall?.let { view?.showFilter(it) }
        }
    }


    /**
     * An unknown coupon id (index -1) changes nothing. An expanded header drops its position-many
     * child rows first, while the header still sits at headerIndex, and then drops the header. For
     * example, an expanded header at 4 with position 3 notifies removal of 4 items starting at 4.
     * A collapsed header notifies (headerIndex, 1).
     */
    public fun removeCoupon(coupon: EventLevelCouponModel) {
        val headerIndex = renderableCollaborator.indexOfCouponHeader(coupon.couponId)
        if (headerIndex != -1) {
            val couponRow = renderableCollaborator.getHeaderRowAt(headerIndex)
            var count = 0
            if (couponRow != null && couponRow.isExpanded) {
                renderableCollaborator.removeCouponRows(headerIndex, couponRow.position)
                count = couponRow.position
            }
            renderableCollaborator.model.renderables.removeAt(headerIndex)
            renderableCollaborator.log("removeCoupon ${renderableCollaborator.model.renderables.size}; ${headerIndex}; ${count + 1}")
            renderableCollaborator.renderableListRefreshListener.notifyItemsRemoved(headerIndex, count + 1)
        }
    }


    /**
     * Only the first event whose id equals lastEventId is removed from the passed list. No match
     * leaves the list unchanged.
     */
    public fun removeUpcomingEvent(events: ArrayList<EventLevelUpcomingEvent>) {
        val lastEvent = events.find { it.id == lastEventId }
        lastEvent?.let(events::remove)
    }


    public fun startLoading() {
        // Setting hasError before any request starts turns later calls into no-ops until the flag
        // is reset.
        if (!hasError) {
            hasError = true
            view?.showLoading()
            inPlayEvent?.let {
                renderableCollaborator.apply {
                    // This cast needs the view to be an EventLevelFragment. A null view or any
                    // other EventLevelView implementation throws here.
                    couponIndex = (this@EventLevelPresenter.view as EventLevelFragment).hashSeed
                    model = it
                    featureFlag = this@EventLevelPresenter.featureFlag
                }
            }
            inPlayEvent?.let {
                scoreboardCollaborator.apply {
                    eventModel = it
                    view = this@EventLevelPresenter.view as EventLevelFragment
                }
            }
            // The empty check runs first, so the lateinit EVENT_PATH_REGEX is read only for a
            // non-empty identifier. A matching identifier loads content by uri and returns,
            // skipping all three paths below.
            eventIdentifier.takeIf { it.isNotEmpty() && EVENT_PATH_REGEX.c(it) }?.let { eventPath ->
                val callback = EventLevelContentCallback()
                val params = ContentByUriUseCase.Params(eventPath)
                getContent.execute(callback, params)
                return
            }
            if (eventIdentifier.isNotEmpty() && isVirtualEsportEvent()) {
                view?.showSport("")
                val callback = EventLevelCallback()
                val params = UpcomingEventsUseCase.Params(eventIdentifier)
                cacheStore.execute(callback, params)
            } else if (retryCount != 0 && selectedGroupId != 0L) {
                fetchCouponsByGroup()
            } else {
                val callback = EventModelCallback()
                GetEventCouponsAndDescriptions.Params.forEventCouponsAndDescriptions(
                    sportId,
                    eventId,
                    lastUpdateTime,
                ).let { params ->
                    couponsInteractor.execute(callback, params)
                }
                // Content widgets are requested only on the full event load path.
                val contentCallback = ContentItemsCallback()
                val paramsContent = EventSubscriptionHelper.Params(eventId)
                eventSubscriptionHelper.execute(contentCallback, paramsContent)
            }
        }
    }


    public fun subscribeToPushes() {
        val callback = ErrorDialogRecomposeArgs()
        val params = LiveStreamInfoUseCase.LiveStreamInfoParams(eventId)
        eventPushInteractor.execute(callback, params)
    }

    /**
     * Chain of responsibility: the first handler whose canHandle accepts the event consumes it and
     * stops the walk. An event no handler accepts is dropped at the tail without notice.
     */
    public abstract inner class PushEventHandler<T> {
        public var next: PushEventHandler<T>? = null

        public fun dispatch(pushEvent: PushGatewayEvent) {
            if (canHandle(pushEvent)) {
                handle(pushEvent)
            } else {
                next?.dispatch(pushEvent)
            }
        }


        public abstract fun handle(pushEvent: PushGatewayEvent)


        public abstract fun canHandle(pushEvent: PushGatewayEvent): Boolean
    }

    public inner class ContentItemsCallback : ApiObserver<Any?>() {
        override fun onSuccess(data: Any?) {
            // A null or empty result loads no widgets. Data that is not a List throws here.
            val contentItems = data as List<*>?
            if (!contentItems.isNullOrEmpty()) {
                contentRenderer.loadWidgets(contentItems, GameSource.EVENT_LEVEL, emptyList())
                // Every loaded widget is initialized with this presenter.
                widgetContainer.widgets.forEach { it.initialize(this@EventLevelPresenter) }
            }
        }

        /**
         * Errors are ignored, so the page simply shows no content widgets.
         */
        override fun onNetworkError(exception: NetworkConnectionException?) {
            // NOOP
        }

        override fun onApiError(exception: BvApiException?) {
            // NOOP
        }
    }

    public companion object {
        /**
         * This is shared by all presenters, and it must be assigned before any non-empty
         * identifier is checked.
         */
        public lateinit var EVENT_PATH_REGEX: Regex
    }
}
