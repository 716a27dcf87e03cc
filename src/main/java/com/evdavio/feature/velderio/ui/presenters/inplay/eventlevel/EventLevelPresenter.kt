/*
 * Drives an in-play event page. It loads the event in one of three ways: by content URI for
 * content paths, through upcoming events for virtual esports, or as coupons and descriptions for
 * ordinary events. The collaborators turn the loaded model into renderable rows, which the view
 * shows. The presenter then subscribes push channels for markets, scoreboard, comments, stats,
 * timeline, period changes and stream state. Pushes are queued in pendingEvents, and a runnable
 * drains them every 500 ms through a chain of handlers keyed by event code. Bus messages from rows
 * (expand, collapse, group or filter choice, sorting, pricing) edit the shared renderable list in
 * place and report index ranges back to the view. setEvent must run before startLoading, because
 * eventIdentifier is lateinit. The view must be an EventLevelFragment for the casts in
 * startLoading and EventCallback.
 */
package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel

import timber.log.Timber
import app.analytics.AnalyticsEvents
import android.os.Handler
import velderio.pelladex.PellaDexOutcomeCreationUseCase
import velderio.pelladex.ProgressivePricingInteractor
import webview.BridgeController
import callback.ApiObserver
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import com.evdavio.commons.presentation.views.widget.Widget
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import com.evdavio.feature.velderio.domain.data.models.inplay.PushGatewayEvent
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsByGroupId
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventScoreboardComments
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import eventlevel2.ContentByUriUseCase
import eventcontent.EventSubscriptionHelper
import eventlevel2.MarketsUseCase
import eventlevel2.UpcomingEventsUseCase
import eventlevel.ui.EventLevelView
import host.WidgetHost
import java.util.LinkedList
import javax.inject.Inject
import app.streaming.usecases.LiveStreamDetailsUseCase
import app.streaming.usecases.LiveStreamInfoUseCase
import app.streaming.usecases.PushGatewayStreamListener
import worldcup.leaderboard.PellaDexNavigationUseCase
import enhanced.outcomes.OutcomeEnhancer
import app.recycler.Renderable
import app.request.MessageModel
import app.request.StreamStateType
import parcel.GameSource
import app.inplay.eventlevel.EventLevelPushHandler
import app.core.factory.WidgetManager
import app.rows3.SortedWidgetHolder
import analytics.logger.ProductRules
import app.tasks3.UiTask
import android.os.Looper
import apicalls.executeRequest
import app.core.factory.Logger2
import app.core.factory.Logger2 as AppLog
import app.core.factory.Logger2 as AppLogger
import app.core.factory.Logger2 as LogTree
import app.core.factory.Logger2 as Logger
import app.coroutines.CoroutineLauncher
import app.coroutines2.getOrCreateScope
import app.inplay.eventlevel.CashoutListener
import app.odds.ComparatorAdapter
import app.odds.OddsComparator
import app.parcel2.CallToActionHolder
import app.pricing.events.LinkItem
import app.request.TextMessage as StreamStateInfo
import app.velderio.model.SortingChoice
import app.velderio.model.ToggleState
import app.betting.findPushedOutcome
import app.betting.hasPricedVisibleOutcome
import app.betting.isMarketWithId
import ns.BridgeListener
import ms.MessageType
import ms.SdkStatus
import org.greenrobot.eventbus.Subscribe as OnBusEvent
import callback.ApiObserver as ApiCallback
import com.evdavio.apiclient.data.constants.LiveStreamMediaType
import com.evdavio.apiclient.data.constants.SportConstants
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponGroupModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModelWithStatus
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelNavigationModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelUpcomingEvent
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketPriceModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments.CommentsModelWithStatus
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ProgressivePricingRequest
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.apiclient.data.models.sports.ContentItemModel
import com.evdavio.apiclient.data.models.sports.FilterModel
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.PayloadFilterModel
import com.evdavio.apiclient.data.models.sports.PayloadGroupsModel
import com.evdavio.apiclient.data.models.sports.PayloadObsaDexModel
import com.evdavio.apiclient.data.models.sports.getEventLevelModel
import com.evdavio.apiclient.data.models.streaming.LiveStreamDetailsModel
import com.evdavio.apiclient.data.models.streaming.LiveStreamInfoPayloadModel
import com.evdavio.commons.presentation.views.recyclerview.rows.FilterScrollableListRow
import com.evdavio.commons.presentation.views.recyclerview.rows.OpenBetsFragmentRow
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import com.evdavio.pgate.data.models.PushGatewayCashoutModel
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.models.inplay.PushGatewayInRunningTransitionModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import coupon.model.CouponIdHolder
import coupon.model.CouponRef
import coupon.model.CouponSummary
import coupon.model.CouponWithName
import coupon.model.IntRange2
import coupon.model.SingleCoupon
import coupon.model.MultiCoupon
import app.cta.toCta
import eventlevel.EmitEventCentreMessageCoroutine
import eventlevel.IntervalScheduler
import eventmessages.ShowMoreCompetitionEventsMessage
import groupmessages.CouponGroupSelectedMessage
import http.HttpClientFactory
import inplay.EventLevelDto
import inplay.overview.params.UriHolder
import java.io.IOException
import java.time.Instant
import java.util.ArrayList
import java.util.HashMap
import kotlin.UninitializedPropertyAccessException
import kotlinx.coroutines.launch
import messages.UriTarget
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import ordering.ComparatorUtils
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import pelladex.navigation.PellaDexNavigationTargetMessage
import app.elrovik.GetProgressivePricingEvent as ProgressivePricingEvent
import app.pelladex.PellaDexEventHelper
import app.pelladex.PellaDexOutcomeCreationReset
import com.evdavio.core.api.push.WebSocketService as PushGatewayConnection
import scopes.presenterScope
import pricerequest.BetBuilderPriceRequestEvent
import eventlevel.ClickableOutcomesRequest
import eventlevel.CreateOutcomeCoroutine
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ProgressivePricingResult
import scoreboard.model.ScoreboardCommentHolder
import scoreboard.model.ScoreboardHolder
import scoreboard.model.ScoreboardStatsHolder
import scoreboardmessages.CommentsRequest
import parcel.GameSource as ScreenType
import com.evdavio.apiclient.data.constants.sportHasInPlaySection
import cashout.model.EventState
import tasks.StreamStartTask
import app.request.MessageModel as ResourceMessage
import app.request.StreamStateType as UserMessage
import worldcup.leaderboard.NavigationResult

/**
 * Presenter for one event page, built by injection. SortedWidgetHolder keeps the view and the
 * widgets made by widgetFactory. As CashoutListener it adjusts the open-bets badge, as
 * BridgeListener it reacts to video auth requests, and as WidgetHost it takes widget rows. The
 * collaborators share the page model: renderEvent, EventCallback and startLoading hand the same
 * InPlayEventModel to the model, renderable and scoreboard collaborators, and later steps rely on
 * that.
 */
class EventLevelPresenter
    @Inject constructor(
    private val accountManagerProxy: AccountManagerProxy,
    val bus: Bus,
    private val modelCollaborator: EventLevelModelCollaborator,
    private val scoreboardCollaborator: EventLevelScoreboardCollaborator,
    private val renderablesCollaborator: EventLevelRenderableCollaborator,
    private val subscriptionsCollaborator: EventLevelPushHandler,
    private val getEventCouponsAndDescriptionsUseCase: GetEventCouponsAndDescriptions,
    private val getEventLevelWidgetComponents: EventSubscriptionHelper,
    val getCouponsByGroupIdUseCase: GetEventCouponsByGroupId,
    private val getScoreboardCommentsUseCase: GetEventScoreboardComments,
    private val getLiveStreamInfo: LiveStreamInfoUseCase,
    private val getLiveStreamDetails: LiveStreamDetailsUseCase,
    private val sportStreamEventSubscription: PushGatewayStreamListener,
    private val widgetFactory: WidgetManager,
    private val getContent: ContentByUriUseCase,
    private val getUpcomingEvents: UpcomingEventsUseCase,
    private val getMarketsForEvents: MarketsUseCase,
    private val getProgressivePrice: ProgressivePricingInteractor,
    val createPellaDexOutcomes: PellaDexOutcomeCreationUseCase,
    private val enhancedOutcomeProxy: OutcomeEnhancer,
    private val getNavigationTarget: PellaDexNavigationUseCase,
    private val featureFlag: FeatureFlag
) : SortedWidgetHolder<EventLevelView>(widgetFactory),
    CashoutListener,
    BridgeListener,
    WidgetHost {

    /**
     * Link in a chain of push event handlers: an event goes to the first link that accepts it.
     */
    abstract inner class PushEventHandler<T> {
        /**
         * Next link of the chain. When it is null the chain ends, so an event that no link accepts
         * is dropped without any error.
         */
        var next: PushEventHandler<T>? = null

        /**
         * Walks the chain from this link onward. Only the first link whose canHandle returns true
         * handles the event; later links never see it.
         */
        fun dispatch(event: PushGatewayEvent) {
            if (canHandle(event)) {
                handle(event)
            } else {
                next?.dispatch(event)
            }
        }

        /**
         * Each handler matches on PushGatewayEvent.eventCode. ScoreboardHandler also requires the
         * pushed event id to match.
         */
        abstract fun canHandle(event: PushGatewayEvent): Boolean

        abstract fun handle(event: PushGatewayEvent)

        /**
         * Appends a link and returns that appended link, so calls can be chained:
         * a.then(b).then(c) builds a → b → c. The cast is unchecked because links of different
         * type parameters are joined in one chain.
         */
        fun <S : PushGatewayEvent> then(next: PushEventHandler<S>): PushEventHandler<S> {
            @Suppress("UNCHECKED_CAST") this.next = next as PushEventHandler<T>
            return next
        }
    }

    // Makes hideLoadingIfNoError hide the error view only on its first call; later calls only hide
    // the loader.
    private var initialLoadDone: Boolean = false
    internal var subscription: BridgeController? = null
    private var hasLoaded: Boolean = true

    // The handler chain is built once, when the presenter is constructed. Its sentinel (the
    // market-price handler) is where every drained event enters.
    private val pushEventQueue: HandlerChain = HandlerChain()
    // The no-argument Handler binds to the looper of the thread that constructs the presenter. The
    // runnable reposts itself on this handler after each pass.
    private val pushEventSingleThreadScheduledExecutor: Handler = Handler()
    // Drains pendingEvents in arrival order, then reposts itself after THROTTLE_MILLIS. Once
    // posted, it keeps running until detach or applyEventModel removes it from both handlers. The
    // first post goes to the main-looper handler; every repost goes to
    // pushEventSingleThreadScheduledExecutor.
    private val pushEventsRunnable = object : Runnable {
        override fun run() {
            // The lock is this runnable object, not the presenter, so it only serialises runs of
            // this runnable.
            synchronized(this) {
                // While the model collaborator has a refresh scheduled, nothing is drained. Pushes
                // keep piling up in pendingEvents and are handled on the first pass after
                // scheduled turns false (showError also clears it).
                if (!modelCollaborator.scheduled) {
                    while (!pendingEvents.isEmpty()) {
                        Timber.d(
                            "Subs - Event - Processing pushEventsQueue. There are %s pending items",
                            pendingEvents.size
                        )
                        // poll takes from the head, so events reach the chain in the order the
                        // push listeners queued them.
                        pushEventQueue.sentinel.dispatch(pendingEvents.poll())
                    }
                }
                // Reposted whether or not anything was drained, so an empty queue still costs one
                // wake-up every 500 ms.
                pushEventSingleThreadScheduledExecutor.postDelayed(this, THROTTLE_MILLIS)
            }
        }

        val THROTTLE_MILLIS = 500L
    }

    // The push listener methods (onTransitionUpdate, onScoreboardUpdate, onMarketUpdate,
    // onCommentUpdate) append here, and pushEventsRunnable removes from the head.
    val pendingEvents = LinkedList<PushGatewayEvent>()

    // Written by scoreboard pushes (periodCode) and by period-change pushes, and sent with every
    // coupon fetch by group.
    var periodId: Long = 0L
    // Sent as the last parameter only when the refetch callback asks again for coupons by group;
    // loadCouponsByGroupId sends 0 instead.
    var lastRefreshTime: Long = 0
    // Holds the index of the selected coupon filter. updateSelectedIndex, UriTarget and
    // CouponGroupSelectedMessage write it. When it is non-zero and a group is selected,
    // startLoading fetches that group's coupons instead of the whole event.
    private var retryCount = 0
    // The coupon group whose coupons are shown. 0 means none has been chosen yet.
    var selectedGroupId: Long = 0L
    // Set to true by startLoading when a load begins, and startLoading does nothing while it is
    // true. showLoadingError, hideLoadingIfNoError and the esport and comments callbacks set it
    // back to false. hideLoadingViews keeps the loader showing while it is true.
    private var hasError = false
    // The stream id, or the URI given in a UriHolder message. runSearch requests stream details
    // only when this is non-empty.
    private var currentEventId: String? = ""

    // The stream state or error message shown through view.showFilter. mapStatusToError and
    // LiveStreamInfoCallback write it; runSearch falls back to it when there is no stream id.
    private var commentsCall: StreamStateType? = null
    // The stream state message under the name the stream callbacks use; the view shown, and the
    // tooltip flag the fragment sets from the player state.
    var streamMessage: StreamStateType?
        get() = commentsCall
        set(value) { commentsCall = value }
    val eventLevelView: EventLevelView? get() = view
    var isToolTipHidden = false
    // Renaming the JVM setter keeps it from clashing with the private
    // setEventLevelModel(EventLevelModel), which would have the same JVM signature. Reading the
    // property before any model has been applied throws.
    @set:JvmName("assignEventLevelModel")
    lateinit var eventLevelModel: EventLevelModel

    // For virtual esports, EventLevelCallback fills this list. An END_OF_EVENT scoreboard push
    // removes the finished event from it.
    val upcomingEvents = ArrayList<EventLevelUpcomingEvent>()

    private val updates = ArrayList<InlineUpdate>()

    // Set when an upcoming event that has just ended had a non-zero id. EventLevelCallback then
    // moves on to the next event, and the UriHolder ticker stops showing the loader.
    private var hasStarted = false
    // Id of the upcoming event that last reached END_OF_EVENT. removeUpcomingEvent drops that
    // entry from a list.
    private var lastEventId: Long = 0L
    // Returned by isVirtualEsportEvent while inPlayEvent has no event-level model.
    private var fallbackVirtualEsport = false
    // Starts as an empty, finished subscription, so the first dispose call in onEvent(UriHolder)
    // or EventLevelCallback has something to dispose.
    var disposable: io.reactivex.disposables.Disposable = io.reactivex.Observable.empty<Any>().subscribe()
    private var hasUpsell = false

    // The page's own model, whose eventLevelModel a load fills: startLoading hands it to the collaborators, so a page
    // opened on content (which loads no event) has one for its rows too.
    private var inPlayEvent: InPlayEventModel? = InPlayEventModel()

    // -1 marks an unknown sport or event. setEvent also gives -1 when sportId is not a number, for
    // example "abc".
    var sportId: Long = -1L
    var eventId: Long = -1L
    private var eventName: String = ""
    private var lastUpdateId: Long = -1L

    // Returns true only for status 200, and then clears the stored message. Status 403 stores "no
    // coupons available" and any other status stores "coupons not started"; both return false.
    // HlsUrlCallback calls it only after isSuccessful, so a 204, for example, reaches the last
    // branch and gives a null HLS URL.
    private fun mapStatusToError(apiCode: Int): Boolean =
        when {
            apiCode != 200 ->
                if (apiCode == 403) {
                    commentsCall =
                        MessageModel(
                            StreamStateType.MessageType.ERROR,
                            R.string.error_no_coupons_available
                        )
                    false
                } else {
                    commentsCall =
                        MessageModel(
                            StreamStateType.MessageType.ERROR,
                            R.string.error_coupons_not_started
                        )
                    false
                }

            else -> {
                commentsCall = null
                true
            }
        }

    // Used when a full event load fails. It hides the loader and, on an EventLevelFragment, the
    // content, then shows the error view. It clears hasError so a later startLoading can try
    // again.
    private fun showLoadingError() {
        view?.hideLoading()
        (view as? EventLevelFragment)?.hideContent()
        view?.showErrorView("")
        hasError = false
    }

    // Runs on the UI thread because HlsUrlCallback and LiveStreamCallback can call it from a
    // network callback thread.
    private fun postMessageToView(message: String?) {
        // If the view or its activity is gone, the message is silently dropped. A null message
        // is shown as an empty one.
        view?.getActivity()?.runOnUiThread {
            view?.showMessage(message ?: "")
        }
    }

    // While a load is in progress (hasError true), the loader and error view are left as they are.
    // Otherwise both are hidden.
    fun hideLoadingViews() {
        if (!hasError) {
            view?.hideLoading()
            view?.hideErrorView()
        }
    }

    // Besides showing the error, it clears the collaborator's scheduled flag, so
    // pushEventsRunnable starts draining queued pushes again.
    fun showError() {
        view?.hideLoading()
        view?.showErrorView("")
        modelCollaborator.scheduled = false
    }

    // Fetches the coupons of selectedGroupId for the current event and period. The last parameter
    // is 0 here, while the refetch path sends lastRefreshTime. EventLevelRefetchCallback merges
    // the answer into the shown rows.
    fun loadCouponsByGroupId() {
        val callback = EventLevelRefetchCallback()
        val params = GetEventCouponsByGroupId.Params.forEventCouponsByGroupIdAndPeriodId(
            eventId,
            selectedGroupId,
            periodId,
            0L
        )
        getCouponsByGroupIdUseCase.execute(callback, params)
    }

    // renderEvent reaches this through renderableListRefreshListener. Nothing happens when no view
    // is attached.
    fun showRenderables(renderableList: List<Renderable>) {
        view?.let {
            it.updateAdapter(renderableList)
            hideLoadingViews()
        }
    }

    fun isCurrentEvent(id: Long): Boolean = eventId == id

    /** The event timer's tick: the running clock is shown again, as the scoreboard's clock task does. */
    private fun onTimerTick() = UiTask(scoreboardCollaborator, 2).run()

    // Reads the flag from the loaded event-level model when inPlayEvent has one. Otherwise it
    // returns fallbackVirtualEsport.
    fun isVirtualEsportEvent(): Boolean {
        return inPlayEvent
            ?.takeUnless { !it.isEventLevelModelAvailable() }
            ?.let { it.eventLevelModel.isVirtualEsport }
            ?: fallbackVirtualEsport
    }

    /** The event the page shows, from the page's arguments; uri is the content path, if any. */
    fun setEvent(eventId: Long, sportId: String, uri: String, name: String) {
        // Must run before startLoading, which reads eventIdentifier. A non-numeric sportId string
        // becomes -1.
        this.eventId = eventId
        this.sportId = sportId.toLongOrNull() ?: -1L
        this.eventIdentifier = uri
        this.eventName = name
    }

    /** The loaded event, with the descriptions of its comments and periods. */
    val viewModel: InPlayEventModel?
        get() = inPlayEvent

    // Loads the page's widget components. Errors are ignored, so the page simply shows no widgets.
    // On a non-empty answer each widget is initialised with this presenter as its host, and
    // widgets then come back through updateWidgets.
    internal inner class ContentItemsCallback : ApiObserver<List<WidgetModel>>() {

        override fun onApiError(e: BvApiException?) {
        }

        override fun onNetworkError(netEx: NetworkConnectionException?) {
        }

        override fun onSuccess(widget: List<WidgetModel>) {
            if (!widget.isNullOrEmpty()) {
                widgetFactory.loadWidgets(widget, GameSource.EVENT_LEVEL, emptyList())

                widgetFactory.widgets.forEach { widget: Widget ->
                    widget.initialize(this@EventLevelPresenter)
                }
            }
        }
    }

    companion object {
        /**
         * Content paths that go to the content-by-URI load instead of an event load. matches needs
         * the whole string to fit: ".../rest/sport/12/tab" and
         * ".../rest/sport/12/meeting/5/events?x=1" match, ".../rest/sport/12/event/9" does not.
         */
        private val EVENT_PATH_REGEX = ".*/rest/sport/[0-9]+/(tab|(meeting/[0-9]+/events)).*".toRegex()

        /** Racing and virtual sports: no scoreboard, comments, stats or timeline pushes are subscribed for them. */
        val SPORTS_WITHOUT_SCOREBOARD = setOf(
            SportConstants.HORSE_RACING,
            SportConstants.GREYHOUNDS,
            SportConstants.VIRTUAL_HORSE_RACING,
            SportConstants.VIRTUAL_DOG_RACING,
            SportConstants.VIRTUAL_SPEEDWAY,
            SportConstants.VIRTUAL_CYCLING,
            SportConstants.VIRTUAL_MOTOR_RACING,
        )

        /**
         * Records a breadcrumb prefixed with the class name, for crash reports.
         */
        fun logDebug(message: String) {
            AnalyticsEvents.logBreadcrumb("EventLevelPresenter $message")
        }
    }

    var lastRefreshed: Long = 0

    var selectedPosition: Int = 0

    var hasNetworkConnection = false

    var isLoaded = false

    // Main-looper handler. applyEventModel posts the first dispatcher run here, 500 ms after the
    // push subscriptions.
    val handler = Handler(Looper.getMainLooper())

    val items = ArrayList<Any>()

    /**
     * Does nothing while inPlayEvent is null. Each call rebuilds the renderables from
     * scratch, so it can be repeated on every update.
     */
    fun renderEvent() {
        // Reads inPlayEvent once into a local so the whole build works on one model, even if the
        // field is replaced during it.
        val inPlayEventResponse = inPlayEvent
        if (inPlayEventResponse != null) {
            val eventLevel = inPlayEventResponse.eventLevelModel
            // The filter index is updated before the rows are built, so the filter row below is
            // created with the current selection.
            updateSelectedIndex(eventLevel.couponGroups)
            val coupons = inPlayEventResponse.eventLevelModel.coupons
            val eventCouponModel = subscriptionsCollaborator
            // The subscription handler gets the current coupons before markets are subscribed at
            // the end of this method.
            eventCouponModel.updateCoupons(coupons)

            val modelCollaborator = modelCollaborator
            modelCollaborator.model = inPlayEventResponse
            // Outcomes of every coupon are sorted before any row is built from them.
            for (it in modelCollaborator.coupons2) {
                EventLevelModelCollaborator.sortOutcomesByPrice(it)
            }

            val rowCreator = renderablesCollaborator
            // The renderable collaborator, the model collaborator and this page share the same
            // InPlayEventModel. The rows built below are stored in its renderables list.
            rowCreator.model = inPlayEventResponse
            // The collaborators report list changes and coupon updates back to this presenter.
            rowCreator.renderableListRefreshListener = this
            modelCollaborator.presenter = this

            val rowEventModel = inPlayEventResponse.eventLevelModel.scoreboard
            rowCreator.inPlay = rowEventModel?.isInPlay ?: false

            // Clearing the list first lets renderEvent be called again after any update without
            // leaving duplicate rows. Widgets go first, then the filter row, then open bets or
            // coupons, then the trailing row.
            inPlayEventResponse.renderables.clear()

            if (inPlayEventResponse.widgets.size > 0)
                inPlayEventResponse.renderables.addAll(inPlayEventResponse.widgets)

            /* 1. Create top Filter Titles */
            val couponGroups = EventLevelRenderableCollaborator.toSelectableGroups(inPlayEventResponse.eventLevelModel.couponGroups)
            // A filter row is added only when more than one group can be selected. With one group
            // there is nothing to switch between.
            if (couponGroups.size > 1) {
                rowCreator.model.renderables.add(
                    FilterScrollableListRow(
                        2,
                        couponGroups,
                        rowCreator.selectedFilterIndex,
                        rowCreator.filterScrollOffset
                    )
                )
            }
            // With the all/open-bets filter selected, only the open-bets row is added and no
            // coupon rows are built.
            val showOpenBets = rowCreator.isAllFilterSelected()
            if (showOpenBets) {
                /* 6. Add Open Bets Row */
                rowCreator.model.renderables.add(
                    rowCreator.model.renderables.size,
                    OpenBetsFragmentRow()
                )
            } else {
                /* 2. Create for all Coupons */
                if (inPlayEventResponse.eventLevelModel.coupons != null) {
                    // Coupons without renderable content are skipped, so they get no header.
                    val filteredCoupons = inPlayEventResponse.eventLevelModel.coupons!!
                        .asSequence()
                        .filter { EventLevelRenderableCollaborator.hasRenderableContent(it) }
                        .toList()
                    for (couponModel in filteredCoupons) {
                        // Coupons open by default are recorded as expanded before their rows are
                        // inserted.
                        if (couponModel.isOpenByDefault) {
                            rowCreator.expandedCouponIds.add(couponModel.couponId)
                        }
                        /* 3. Add the rows of the coupon */
                        rowCreator.insertCouponRenderable(rowCreator.model.renderables.size, couponModel)
                    }
                }
            }
            /* 5. Notify presenter */
            rowCreator.appendTrailingRow()
            // This calls back into showRenderables on this presenter, which pushes the list to the
            // view and hides the loading views.
            rowCreator.renderableListRefreshListener.showRenderables(inPlayEventResponse.renderables)

            val inPlayEventList = inPlayEventResponse
            val configurationData = scoreboardCollaborator
            configurationData.eventModel = inPlayEventList
            val sbEventModel = inPlayEventList.eventLevelModel.scoreboard
            // The native scoreboard path runs only when a scoreboard exists, is not disabled, and
            // the event is not a virtual esport. A disabled or esport scoreboard is hidden in the
            // else-if branch below.
            if (sbEventModel != null && !sbEventModel.isDisabledScoreboard && !configurationData.eventModel.eventLevelModel.isVirtualEsport) {
                // Sports in SPORTS_WITHOUT_SCOREBOARD and events of type RANK_EVENT, matched
                // case-insensitively, take the fallback branch below.
                val invalidScoreboardSportIdList = SPORTS_WITHOUT_SCOREBOARD.contains(sbEventModel.sportId) ||
                        configurationData.eventModel.eventLevelModel.eventType.equals("RANK_EVENT", ignoreCase = true)

                if (!invalidScoreboardSportIdList) {
                    configurationData.eventModel.eventLevelModel.run {
                        configurationData.clockUpdatedAt = System.currentTimeMillis()
                        configurationData.clock = sbEventModel.clock ?: ""
                        configurationData.clockDirection = if (sbEventModel.isReversedClock) -11 else 1

                        // American format needs the feature flag, the app-state setting and a
                        // US-flagged event together; otherwise the view keeps its default format.
                        val isAmericanFormat = configurationData.featureFlag.isEnabled("AD_10586_AMERICAN_FORMAT") &&
                                configurationData.appState.useAmericanFormat
                        val isUSAMatch = sbEventModel.isUnitedStatesFlag

                        if (isAmericanFormat && isUSAMatch) {
                            configurationData.view.enableAmericanFormat()
                        }

                        /* Header */
                        configurationData.view.showHeader(
                            EventLevelDto(
                                competition?.description.orEmpty(),
                                oppAId,
                                oppBId,
                                oppADesc.orEmpty(),
                                oppBDesc.orEmpty(),
                                sbEventModel
                            )
                        )
                        configurationData.renderScoreboard(sbEventModel)

                        configurationData.updateScoreboardView(sbEventModel)
                    }

                } else {
                    configurationData.view.showCompetitionTitle(configurationData.eventModel.eventLevelModel.competition?.description?:"")
                    configurationData.view.hideClock()
                    // scoreboard is not in play and has no external configuration
                    if (!sbEventModel.isInPlay && sbEventModel.externalScoreboardConfiguration == null) {
                        configurationData.view.showScoreboard(sbEventModel)
                        // clear native scoreboardContainer
                        configurationData.view.clearNativeScoreboard()
                    } else {
                        configurationData.view.hideScoreboard()
                    }
                    // service container for livestream
                    configurationData.view.setupLiveStreamContainer(configurationData.eventModel.eventLevelModel.sportId, sbEventModel.isInPlay)
                    // external scoreboard is available when there is HTML for it or a configuration
                    val externalScoreboardHTML = sbEventModel.addresses?.newExternalScoreboardHTML
                    // The external scoreboard container is shown when there is scoreboard HTML or
                    // an external configuration, and hidden only when both are missing.
                    if (externalScoreboardHTML.isNullOrEmpty() && sbEventModel.externalScoreboardConfiguration == null) {
                        configurationData.view.setVisible(false)
                    } else {
                        configurationData.view.setVisible(true)
                    }

                }

            } else if (sbEventModel != null) {
                configurationData.view.hideScoreboard()
            }

            // Every market of every coupon is subscribed and its id added to marketIds.
            // EventLevelRefetchCallback later compares that set with refetched markets to decide
            // what to subscribe and unsubscribe.
            inPlayEventResponse.eventLevelModel.coupons?.forEach { couponModel ->
                couponModel.markets?.filterNotNull()?.forEach {
                    val marketId = it.marketId
                    subscriptionsCollaborator.manageMarketSubscriptions.markets.subscribeMarket(marketId)
                    LogTree.d("Subs - Event - M(${subscriptionsCollaborator.eventId}) - /market/${it.marketId} added")
                    subscriptionsCollaborator.marketIds.ids.add(it.marketId)
                }
            }
        }
    }

    // Shows the external scoreboard when its HTML is non-empty. Missing or empty HTML falls back
    // to the native scoreboard. The external configuration, possibly null, is then always passed
    // to the view. eventLevelModel must already be assigned; applyEventModel and ContentCallback
    // assign it before calling this.
    fun loadExternalScoreboard() {
        eventLevelModel.scoreboard?.addresses?.newExternalScoreboardHTML?.let {
            if (it.isNotEmpty()) {
                view?.showExternalScoreboard(eventLevelModel.scoreboard!!)
            }else{
                loadNativeScoreboard()
            }
        }?: run{
            loadNativeScoreboard()
        }
        view?.setScoreboardConfig(eventLevelModel.scoreboard?.externalScoreboardConfiguration)
    }

    /** Without external scoreboard HTML, the app's own scoreboard shows the event's scoreboard. */
    private fun loadNativeScoreboard() {
        eventLevelModel.scoreboard?.let { scoreboardCollaborator.renderScoreboard(it) }
    }

    // Exposes the push runnable, so callbacks can be removed from either handler by the same
    // instance.
    public val dispatcher: Runnable get() = pushEventsRunnable

    /** The push queue's runnable stops with the view; the next event model posts it again. */
    override fun detach() {
        // Both handlers are cleared because the first post and the reposts go to different
        // handlers; removing only one would keep the runnable alive.
        handler.removeCallbacks(dispatcher)
        pushEventSingleThreadScheduledExecutor.removeCallbacks(dispatcher)
        super.detach()
    }

    public val couponsToRemove: ArrayList<EventLevelCouponModel> = ArrayList()

    // Content path or esport URI of the page. It is set by setEvent and by the LinkItem and
    // UriTarget messages; reading it before any of these throws.
    public lateinit var eventIdentifier: String

    // Sent with the full event fetch. In applyEventModel, when it is positive and no group is
    // selected, it is used as the selected group id.
    public var lastUpdateTime: Long = 0L

    // Applies a loaded event: it stores the model, picks a coupon group, loads the scoreboard and
    // comments, and then either renders, fetches by group, or shows an error. When a scoreboard
    // exists it also subscribes that event's push channels and restarts the push runnable. Streams
    // and esports additionally request stream info.
    public fun applyEventModel(inPlayEvent: InPlayEventModel) {
        eventLevelModel = inPlayEvent.eventLevelModel
        // True when at least one group has coupons. Without coupon groups or coupons, the loader
        // is hidden right away because no coupon fetch will follow.
        val hasCoupons = eventLevelModel.couponGroups?.any { it.couponCount > 0 } ?: false

        if (!hasCoupons) {
            hideLoadingIfNoError()
        }
        if (eventLevelModel.couponGroups != null) {
            inPlayEvent?.commentsDescription = inPlayEvent.commentsDescription
            inPlayEvent?.periodsDescription = inPlayEvent.periodsDescription
            // Keeps inPlayEvent, this presenter's field and the scoreboard collaborator's model
            // pointing at the same event-level model.
            setEventLevelModel(eventLevelModel)
            if (lastUpdateTime > 0 && selectedGroupId == 0L) {
                selectedGroupId = lastUpdateTime
            } else {
                // Default choice: the first group that is not open bets and has coupons, else the
                // first group. With [OpenBets(3), A(0), B(5)], B is chosen; with [A(0), B(0)], A
                // is chosen.
                val couponGroups = eventLevelModel.couponGroups
                if (!couponGroups.isNullOrEmpty()) {
                    selectedGroupId = couponGroups
                        .firstOrNull { !it.isOpenBets && it.couponCount > 0 }
                        ?.id
                        ?: couponGroups[0].id
                }
            }
            loadExternalScoreboard()
            applyScoreboardComments()
            // When the selected group has coupons, each shown market with a known period gets its
            // long period description. The event then renders if coupons came with it, and
            // otherwise fetches them by group.
            if (hasSelectedCoupons(inPlayEvent?.eventLevelModel?.couponGroups)) {
                var markets = modelCollaborator
                    .coupons2
                    .flatMap {
                        it.markets?.filterNotNull().orEmpty()
                    }
                var periodedMarkets = markets
                    .filter {
                        modelCollaborator.model.periodsDescription[it.periodId] != null
                    }
                for (market in periodedMarkets) {
                    market.setPeriodLongDescription(modelCollaborator.model.periodsDescription[market.periodId])
                }
                val coupons = eventLevelModel.coupons
                if (!coupons.isNullOrEmpty()) {
                    renderEvent()
                } else {
                    loadCouponsByGroupId()
                }
            } else if (selectNextGroupWithCoupons(inPlayEvent?.eventLevelModel?.couponGroups)) {
                loadCouponsByGroupId()
            } else {
                renderEvent()
            }
            // Push channels are subscribed only when the event has a scoreboard.
            eventLevelModel.scoreboard?.let { scoreboard ->
                val subscriptions = subscriptionsCollaborator
                subscriptions.presenter = this
                subscriptions.eventId = eventId
                val runningTransitions = subscriptions.manageIrtSubscriptions
                runningTransitions.pGatePath?.let { pGatePath ->
                    runningTransitions.subscribe(pGatePath)
                }
                // The handler takes the pushes as bus messages.
                if (!subscriptions.bus.isRegistered(subscriptions)) subscriptions.bus.register(subscriptions)
                val addresses = scoreboard.addresses
                // Scoreboard, comments, stats and timeline pushes are skipped for the listed sports
                if (addresses != null) {
                    if (sportId !in SPORTS_WITHOUT_SCOREBOARD) {
                        AppLogger.info("Subs - Event - Adding scoreboard subscriptions for sport ${sportId} and event ${subscriptions.eventId}, using addresses")
                        subscriptions.manageScoreboardSubscriptions.scoreboard.subscribeEventEssentialScoreboard(addresses.essentialScoreboardCallback)
                        AppLogger.debug("Subs - Event - Scoreboard subscription added")
                        subscriptions.manageCommentsSubscription.comments.subscribeScoreboardComments(addresses.comment)
                        AppLogger.debug("Subs - Event - Comments subscription added")
                        subscriptions.manageEventStatsSubscription.stats.subscribeEventStats(sportId, addresses.stats)
                        AppLogger.debug("Subs - Event - Stats subscription added")
                        subscriptions.manageEventTimelineSubscription.timelineSource.subscribeEventTimeline(sportId, addresses.timeline)
                        AppLogger.debug("Subs - Event - Timeline subscription added")
                    }
                } else if (sportId !in SPORTS_WITHOUT_SCOREBOARD) {
                    AppLogger.info("Subs - Event - Adding scoreboard subscriptions for sport ${sportId} and event ${subscriptions.eventId}")
                    subscriptions.manageScoreboardSubscriptions.scoreboard.subscribeEventEssentialScoreboard(sportId, subscriptions.eventId)
                    AppLogger.debug("Subs - Event - Scoreboard subscription added")
                    subscriptions.manageCommentsSubscription.comments.subscribeScoreboardComments(subscriptions.eventId)
                    AppLogger.debug("Subs - Event - Comments subscription added")
                    subscriptions.manageEventStatsSubscription.stats.subscribeEventStats(sportId, subscriptions.eventId)
                    AppLogger.debug("Subs - Event - Stats subscription added")
                    subscriptions.manageEventTimelineSubscription.timelineSource.subscribeEventTimeline(sportId, subscriptions.eventId)
                    AppLogger.debug("Subs - Event - Timeline subscription added")
                }
                // Market summary and period-change channels are subscribed for every event with a
                // scoreboard, whatever its sport.
                subscriptions.manageMarketSummarySubscriptions.marketSummaries.subscribeEventMarketSummary(subscriptions.eventId)
                AppLogger.debug("Subs - Event - Added market summary subscription for event ${subscriptions.eventId}")
                subscriptions.manageEventPeriodChangeSubscription.periodChanges.subscribeEventPeriodChange(subscriptions.eventId)
                AppLogger.debug("Subs - Event - Added period change subscription for event ${subscriptions.eventId}")
                // Bet updates are subscribed only when a cashout listener has been set on the
                // handler.
                subscriptions.cashoutListener?.let { listener ->
                    subscriptions.manageBetUpdatesSubscription.subscribe(subscriptions.eventId, listener::onCashout)
                }
                // The dispatcher (the push queue's runnable) first runs 500 ms after the
                // subscriptions are made.
                handler.removeCallbacks(dispatcher)
                pushEventSingleThreadScheduledExecutor.removeCallbacks(dispatcher)
                handler.postDelayed(dispatcher, 500L)
            }
            // Streams and virtual esports request stream info. finalizeConnection runs on the
            // sport stream bus before this event is subscribed.
            if (eventLevelModel.isHasStream || eventLevelModel.isVirtualEsport) {
                subscribeToPushes()
                AppLogger.debug("Subscribed for pushes on event %s", eventId.toString())
                sportStreamEventSubscription.sportStreamBus.finalizeConnection()
                sportStreamEventSubscription.sportStreamBus.subscribeEvent(eventId)
            }
        } else {
            // A model without coupon groups is shown as an error.
            showError()
        }
    }

    // With a stream id, it requests stream details, and LiveStreamCallback starts or announces the
    // stream. Without one, it shows the stored stream message, if any.
    public fun runSearch() {
        val query = currentEventId
        if (!query.isNullOrEmpty()) {
            getLiveStreamDetails.execute(LiveStreamCallback(), LiveStreamDetailsUseCase.LiveStreamDetailsParams(query))
        } else {
            commentsCall?.let { view?.showFilter(it) }
        }
    }

    // An expanded header's position holds its number of child rows. Those rows go first, then the
    // header, and the removal is reported as one range. Example: an expanded header at 5 with 3
    // child rows gives notifyItemsRemoved(5, 4). A collapsed header gives (5, 1).
    public fun removeCoupon(coupon: EventLevelCouponModel) {
        val headerIndex = renderablesCollaborator.indexOfCouponHeader(coupon.couponId)
        if (headerIndex != -1) {
            val couponRow = renderablesCollaborator.getHeaderRowAt(headerIndex)
            var count = 0
            if (couponRow != null && couponRow.isExpanded()) {
                renderablesCollaborator.removeCouponRows(headerIndex, couponRow.position)
                count = couponRow.position
            }
            renderablesCollaborator.model.renderables.removeAt(headerIndex)
            renderablesCollaborator.logDebug("removeCoupon ${renderablesCollaborator.model.renderables.size}; ${headerIndex}; ${count + 1}")
            renderablesCollaborator.renderableListRefreshListener.notifyItemsRemoved(headerIndex, count + 1)
        }
    }

    // Removes only the first entry whose id equals lastEventId, if any.
    public fun removeUpcomingEvent(events: ArrayList<EventLevelUpcomingEvent>) {
        val lastEvent = events.find { it.id == lastEventId }
        lastEvent?.let(events::remove)
    }

    // Does nothing while a load is in progress; hasError stays true until a callback resets it. It
    // then points the collaborators at the page model, since a page opened on content loads no
    // event, and picks one load: content for an event path, upcoming events for an esport
    // identifier, coupons by group for a remembered non-first filter, or else the full event plus
    // its widgets.
    public fun startLoading() {
        if (!hasError) {
            hasError = true
            view?.showLoading()
            inPlayEvent?.let {
                renderablesCollaborator.apply {
                    // The casts need the attached view to be an EventLevelFragment. A null view or
                    // another view type throws here.
                    couponIndex = (this@EventLevelPresenter.view as EventLevelFragment).hashSeed
                    model = it
                    featureFlag = this@EventLevelPresenter.featureFlag
                    // The rows it and its content adapter build report their changes to this presenter.
                    renderableListRefreshListener = this@EventLevelPresenter
                    contentRenderableAdapter.renderableListRefreshListener = this@EventLevelPresenter
                }
            }
            inPlayEvent?.let {
                scoreboardCollaborator.apply {
                    eventModel = it
                    view = this@EventLevelPresenter.view as EventLevelFragment
                }
            }
            // A matching path loads content and returns, so no event or widget request is made.
            eventIdentifier.takeIf { it.isNotEmpty() && EVENT_PATH_REGEX.matches(it) }?.let { eventPath ->
                val callback = ContentCallback()
                val params = ContentByUriUseCase.ContentByUriParams(eventPath)
                getContent.execute(callback, params)
                return
            }
            if (eventIdentifier.isNotEmpty() && isVirtualEsportEvent()) {
                view?.showSport("")
                val callback = EventLevelCallback()
                val params = UpcomingEventsUseCase.UpcomingEventsParams(eventIdentifier)
                getUpcomingEvents.execute(callback, params)
            } else if (retryCount != 0 && selectedGroupId != 0L) {
                loadCouponsByGroupId()
            } else {
                val callback = EventCallback()
                GetEventCouponsAndDescriptions.Params.forEventCouponsAndDescriptions(
                    sportId,
                    eventId,
                    lastUpdateTime,
                ).let { params ->
                    getEventCouponsAndDescriptionsUseCase.execute(callback, params)
                }
                val contentCallback = ContentItemsCallback()
                val paramsContent = EventSubscriptionHelper.Params(eventId)
                getEventLevelWidgetComponents.execute(contentCallback, paramsContent)
            }
        }
    }

    // Requests the live stream info for eventId. LiveStreamInfoCallback records the stream id or
    // stream message, and may go on to runSearch.
    public fun subscribeToPushes() {
        val callback = LiveStreamInfoCallback()
        val params = LiveStreamInfoUseCase.LiveStreamInfoParams(eventId)
        getLiveStreamInfo.execute(callback, params)
    }

    private val pendingRows = arrayListOf<Renderable>()

    /**
     * Selects the closest group with coupons to the currently selected one, looking first at the
     * groups before it (nearest first) and then at the groups after it.
     */
    private fun selectNextGroupWithCoupons(groups: List<EventLevelCouponGroupModel>?): Boolean {
        // Example: [A(2), B(0, selected), C(4)] picks A, because groups before the selection are
        // checked nearest-first. [A(0), B(selected), C(4)] picks C. If the selected id is not in
        // the list, or no other group has coupons, this returns false and the selection stays.
        var hasSelectedGroup = false
        groups?.let {
            val previous = arrayListOf<EventLevelCouponGroupModel>()
            for (currentIndex in groups.indices) {
                if (groups[currentIndex].id == selectedGroupId) {
                    val next = if (currentIndex < groups.size - 1) groups.subList(currentIndex + 1, groups.size) else emptyList()
                    val previousGroup =
                        previous.indices.reversed().asSequence()
                            .map { previous[it] }
                            .firstOrNull { it.couponCount > 0 }
                    if (previousGroup != null) {
                        hasSelectedGroup = true
                        selectedGroupId = previousGroup.id
                    } else {
                        next.firstOrNull { it.couponCount > 0 }?.let { group ->
                            hasSelectedGroup = true
                            selectedGroupId = group.id
                        }
                    }
                    break
                }
                previous.add(groups[currentIndex])
            }
        }
        if (hasSelectedGroup) {
            updateSelectedIndex(groups)
        }
        return hasSelectedGroup
    }

    // True only when the selected group is in the list and has at least one coupon. A missing
    // group counts as 0 coupons.
    private fun hasSelectedCoupons(groups: List<EventLevelCouponGroupModel>?) = (groups?.firstOrNull { it.id == selectedGroupId })?.couponCount ?: 0 > 0

    // inPlayEvent may be null, and then only the field and the scoreboard collaborator are
    // updated. The scoreboard collaborator's eventModel must already be set, as startLoading and
    // EventCallback do.
    private fun setEventLevelModel(eventLevelModel: EventLevelModel) {
        inPlayEvent?.eventLevelModel = eventLevelModel
        this.eventLevelModel = eventLevelModel
        scoreboardCollaborator.eventModel.eventLevelModel = eventLevelModel
    }

    // Shows the header from the loaded model. Before a model is assigned, it logs a non-fatal
    // error instead of throwing.
    private fun showEventHeader() {
        if (::eventLevelModel.isInitialized) {
            with(eventLevelModel) {
                view.showHeader(
                    EventLevelDto(
                        "",
                        oppAId,
                        oppBId,
                        oppADesc,
                        oppBDesc,
                        scoreboard,
                    ),
                )
            }
        } else {
            AnalyticsEvents.logNonFatal("eventLevelModel isn't initialised", UninitializedPropertyAccessException())
        }
    }

    // Row messages carry the index of the fragment that posted them. Only the page whose hashSeed
    // matches acts, so other pages on the bus ignore them.
    private fun matchesFragmentIndex(index: Int): Boolean {
        val inPlayEventLevelFragment = view as EventLevelFragment
        return inPlayEventLevelFragment.hashSeed == index
    }

    // Always clears hasError, so startLoading can run again. The error view is hidden only the
    // first time.
    private fun hideLoadingIfNoError() {
        view?.hideLoading()
        if (!initialLoadDone) {
            view?.hideError()
            initialLoadDone = true
        }
        hasError = false
    }

    /** The outcome in its enhanced form while an active offer covers it, as it is otherwise. */
    fun mapOutcome(outcome: MarketOutcomeModel): MarketOutcomeModel =
        enhancedOutcomeProxy.enhanceOutcome(outcome) as MarketOutcomeModel

    // Redraws one coupon's rows. The refetch callback calls it through the model collaborator's
    // eventSummaryListener.
    fun refreshCoupon(coupon: EventLevelCouponModel) {
        renderablesCollaborator.refreshCouponRow(coupon)
    }

    // Needs modelCollaborator.model to be set. It gives each scoreboard comment its description
    // and the scoreboard its full period description.
    private fun applyScoreboardComments() {
        modelCollaborator.model.eventLevelModel.scoreboard?.comments?.forEach {
            modelCollaborator.applyCommentDescription(it)
        }
        modelCollaborator.model.eventLevelModel.scoreboard?.setPeriodFullDescription(modelCollaborator.getPeriodDescription())
    }

    // The index counts only groups with coupons. Example: [A(0), B(3), C(2, selected)] gives 1. If
    // the selected group has no coupons, retryCount and the filter index are left as they were.
    private fun updateSelectedIndex(couponsGroup: List<EventLevelCouponGroupModel>?) {
        couponsGroup?.let {
            it
                .filter { group -> group.couponCount > 0 }
                .forEachIndexed { i, group ->
                    if (group.id == selectedGroupId) {
                        Logger2.logTree.debug("Selected index will be: %s", i)
                        retryCount = i
                        renderablesCollaborator.selectedFilterIndex = i
                    }
                }
        }
    }

    /** Records when the list last changed. */
    private fun onListUpdated() {
        lastUpdate = System.currentTimeMillis()
    }

    fun notifyItemChanged(position: Int) {
        view?.showTitle(position)
        onListUpdated()
    }

    // Called by the collaborators after rows are inserted or changed in place; the view redraws
    // that range.
    fun notifyItemsChanged(startIndex: Int, count: Int) {
        view?.showRange(startIndex, count)
        onListUpdated()
    }

    /** The content adapter's list was reset: the whole list is shown again. */
    fun onReset() {
        view?.refreshList()
        onListUpdated()
    }

    /** A row's clock or period moved: that row is drawn again. */
    fun onTimeUpdate(position: Int, secondsLeft: Int) {
        view?.notifyItemChanged(position)
        onListUpdated()
    }

    fun onPeriodChanged(position: Int) {
        view?.notifyItemChanged(position)
        onListUpdated()
    }

    // The range is not used; the whole list is redrawn.
    fun notifyItemsRemoved(position: Int, count: Int) {
        view?.refreshList()
        onListUpdated()
    }

    fun notifyListChanged() {
        view?.refreshList()
        onListUpdated()
    }

    override fun onStatusChanged(status: SdkStatus) {}

    // A video playback auth request makes the page ask for the stream info again.
    override fun onMessage(topic: MessageType, message: JSONObject) {
        if (topic === MessageType.VIDEO_PLAYBACK_AUTH_REQUEST) {
            subscribeToPushes()
        }
    }

    // ----------------------------------------------------
    // EventLevelPushListener    (Start)
    // ----------------------------------------------------

    override fun onTransitionUpdate(transition: PushGatewayInRunningTransitionModel) {
        // Transitions are queued. InRunningTransitionHandler tells the view when this event is
        // removed.
        logDebug("Push update for inrunning transition")
        Logger2.logTree.logFormatted("Subs - Event - IRT - There are %s new events, and %s removed events", transition.eventsAdded.size, transition.eventsRemoved.size)
        pendingEvents.add(PushGatewayEvent(transition))
    }

    // A scoreboard at END_OF_EVENT is handled at once and reloads the page. Any other scoreboard
    // push is queued for ScoreboardHandler.
    override fun onScoreboardUpdate(scoreboard: ScoreboardBaseModel) {
        logDebug("Push update for scoreboard")
        Logger2.logTree.logFormatted("Subs - Event - S - Change in event %s status %s", scoreboard.eventId, if (scoreboard.clockStatus == null) "NULL" else scoreboard.clockStatus!!)

        // The finished event leaves the upcoming list and becomes lastEventId. A non-zero id sets
        // hasStarted, so the reload moves on to the next event. The view gets the shortened list
        // and is marked not live.
        if ("END_OF_EVENT" == scoreboard.clockStatus) {
            val currentEvent = upcomingEvents.firstOrNull { it.id == eventId }
            currentEvent?.let { upcoming ->
                lastEventId = upcoming.id
                if (upcoming.id != 0L) {
                    hasStarted = true
                }
                upcomingEvents.remove(upcoming)
            }
            view?.showList(ArrayList<Any>(upcomingEvents))
            view?.setLive(false)
            startLoading()
        } else {
            pendingEvents.add(PushGatewayEvent(scoreboard))
        }
    }

    override fun onMarketSummaryUpdate(marketSummary: PushGatewayMarketSummaryModel) {
    }

    // Queued for EventCode1Handler, which applies the price only when it differs from what is
    // shown.
    override fun onMarketUpdate(market: PushGatewayMarketModel) {
        logDebug("Push update for market: " + market.marketId)
        Logger2.logTree.logFormatted("Subs - Event - Change in market %s, outcome %s. New price: %s", market.marketId, market.outcomeId, market.decimalPrice)
        pendingEvents.add(PushGatewayEvent(market))
    }

    // Queued for CommentHandler.
    override fun onCommentUpdate(comment: ScoreboardCommentModel) {
        logDebug("Push update for scoreboard comments")
        Logger2.logTree.logFormatted("Subs - Event - C - New comment arrived: %s", comment.comment)
        pendingEvents.add(PushGatewayEvent(comment))
    }

    // Ignored for virtual esports. SETTLED lowers the open-bets badge by one and NEW raises it. If
    // the badge stays above zero and the filter row exists, only that row is redrawn. Otherwise,
    // or with no open-bets filter, the whole event reloads. Example: badge 1 and SETTLED gives 0,
    // so the page reloads.
    override fun onCashout(cashoutModel: PushGatewayCashoutModel) {
        if (!isVirtualEsportEvent()) {
            var filterRow: FilterScrollableListRow?
            val openBets: FilterModel? =
                renderablesCollaborator.findFilterRow().also {
                    filterRow = it
                }?.list?.firstOrNull {
                    it.isOpenBets
                }
            if (openBets != null) {
                when (cashoutModel.type) {
                    "SETTLED" -> openBets.badgeCount = openBets.badgeCount - 1
                    "NEW" -> openBets.badgeCount = openBets.badgeCount + 1
                }
                if (openBets.badgeCount > 0 && filterRow != null) {
                    renderablesCollaborator.renderableListRefreshListener.notifyItemChanged(
                        renderablesCollaborator.model.renderables.indexOf(filterRow!!),
                    )
                    return
                }
            }
            startLoading()
        }
    }

    // Widgets are inserted at the top of the list
    override fun updateWidgets(widgets: ArrayList<Renderable>) {
        // The widget rows are passed on to the renderable collaborator.
        renderablesCollaborator.manageWidgets(widgets)
    }

    // ----------------------------------------------------
    // EventBus    (Start)
    // ----------------------------------------------------

    @Subscribe
    fun onEvent(filterSelected: LinkItem) {

        // A link switches the page to that content URI. The group selection and filter index are
        // reset, and content is loaded directly, without the hasError guard of startLoading.
        eventIdentifier = filterSelected.uri
        retryCount = 0
        selectedGroupId = 0

        // Reset the options
        renderablesCollaborator.selectedFilterIndex = 0
        view.showLoading()

        getContent.execute(ContentCallback(), ContentByUriUseCase.ContentByUriParams(filterSelected.uri))
    }

    // Opens the target URI with targetId as the selected filter index.
    @Subscribe
    fun onEvent(message: UriTarget) {
        eventIdentifier = message.uri
        retryCount = message.targetId
        renderablesCollaborator.selectedFilterIndex = retryCount

        view.showLoading()
        getContent.execute(ContentCallback(), ContentByUriUseCase.ContentByUriParams(message.uri))
    }

    // Collapses a coupon: stake is the header index and count the number of child rows to remove.
    @Subscribe
    fun onEvent(message: SingleCoupon) {
        if (matchesFragmentIndex(message.number)) {
            val couponId = message.couponId
            logDebug("Collapsing header for coupon: $couponId")
            val stakeIndex = message.stake
            val childCount = message.count
            renderablesCollaborator.collapseCoupon(stakeIndex, childCount, couponId)
        }
    }

    // Expands a coupon from its header index.
    @Subscribe
    fun onEvent(message: MultiCoupon) {
        if (matchesFragmentIndex(message.number)) {
            val couponId = message.couponId
            logDebug("Expanding header for coupon: $couponId")
            renderablesCollaborator.expandCoupon(couponId, message.stake)
        }
    }

    var lastUpdate = 0L

    var selectedGroupIndex = 0

    var infoMessage: UserMessage? = null

    val pushEventRouter: HandlerChain = pushEventQueue

    var eventTitle: String? = null

    // Collapses a scorecast list to one visible row. The coupon leaves the scorecast expanded set,
    // rowCount - 1 rows are removed from header + 2, and rowCount goes back to 1.
    @Subscribe
    fun onEvent(message: CouponIdHolder) {
        logDebug("Hiding full list of scorecast outcomes for coupon: ${message.couponId}")
        val collaborator = renderablesCollaborator
        val couponId = message.couponId
        var headerIndex = collaborator.indexOfCouponHeader(couponId)
        if (headerIndex != -1) {
            val row = collaborator.model.renderables[headerIndex] as EventLevelCouponHeaderRow
            val renderables = collaborator.model.renderables
            val refreshListener = collaborator.renderableListRefreshListener
            val scorecastRenderer = collaborator.scorecastChain
            scorecastRenderer.expandedCouponIds.remove(row.coupon.couponId)
            // The header keeps one row visible, so everything beyond that one goes. With rowCount
            // 4, three rows are removed.
            val removedCount = row.rowCount - 1
            if (headerIndex + removedCount + 1 < renderables.size) {
                for (i in 0 until removedCount) {
                    renderables.removeAt(headerIndex + 2)
                }
            }
            // Outcome rows start two positions after the header
            headerIndex += 2
            refreshListener.notifyItemsRemoved(headerIndex, removedCount)
            row.rowCount = 1
        }
    }

    // Expands a scorecast list. The built rows are inserted from header + 2 and rowCount grows by
    // their number. Example: rowCount 1 with 5 built rows gives rowCount 6, with rows at header+2
    // to header+6.
    @Subscribe
    fun onEvent(message: CouponRef) {
        logDebug("Showing full list of scorecast outcomes for coupon: ${message.couponId}")
        val collaborator = renderablesCollaborator
        val couponId = message.couponId
        var headerIndex = collaborator.indexOfCouponHeader(couponId)
        if (headerIndex != -1) {
            val row = collaborator.model.renderables[headerIndex] as EventLevelCouponHeaderRow
            val renderables = collaborator.model.renderables
            val refreshListener = collaborator.renderableListRefreshListener
            val scorecastRenderer = collaborator.scorecastChain
            scorecastRenderer.expandedCouponIds.add(row.coupon.couponId)
            val outcomeRows = scorecastRenderer.buildExpandedRows(row)
            val shownRows = row.rowCount
            row.rowCount = outcomeRows.size + shownRows
            // Outcome rows start two positions after the header
            headerIndex += 2
            renderables.addAll(headerIndex, outcomeRows)
            refreshListener.notifyItemsChanged(headerIndex, outcomeRows.size)
        }
    }

    // Shows fewer items. The layout handler is found by coupon name, ignoring case. message.count
    // rows after the header are removed, the shown range is reset to 0..0, and the coupon is
    // rendered again at its header. Nothing happens if the header, the coupon or the handler is
    // missing.
    @Subscribe
    fun onEvent(message: CouponWithName) {
        logDebug("Showing less items for coupon: ${message.couponId}")
        val collaborator = renderablesCollaborator
        val couponId = message.couponId
        val couponName = message.couponName
        val renderables = collaborator.model.renderables
        val header = EventLevelRenderableCollaborator.findRowByCouponId(couponId, renderables)
        if (header != null) {
            val (headerRow, headerIndex) = header
            val coupon = collaborator.findCouponById(headerRow.coupon.couponId)
            if (coupon != null) {
                val layoutHandler = collaborator.couponChainMap
                    .filterKeys { it.equals(couponName, ignoreCase = true) }
                    .values
                    .firstOrNull()
                if (layoutHandler != null) {
                    val refreshListener = collaborator.renderableListRefreshListener
                    val firstItemIndex = headerIndex + 1
                    val removedRows = renderables.drop(firstItemIndex).take(message.count)
                    layoutHandler.setShownRange(headerRow, 0, 0)
                    renderables.removeAll(removedRows)
                    refreshListener.notifyItemsRemoved(firstItemIndex, removedRows.size)
                    layoutHandler.renderCoupon(headerRow.isExpanded(), headerIndex, headerRow, coupon, renderables, refreshListener, featureFlag)
                }
            }
        }
    }

    // Shows more items through the expandable handler matched by coupon name, ignoring case.
    // Without a handler nothing changes.
    @Subscribe
    fun onEvent(message: CouponSummary) {
        logDebug("Showing more items for coupon: ${message.couponId}")
        val collaborator = renderablesCollaborator
        val couponId = message.couponId
        val couponName = message.couponName
        val header = EventLevelRenderableCollaborator.findRowByCouponId(couponId, collaborator.model.renderables)
        if (header != null) {
            val (headerRow, headerIndex) = header
            val coupon = collaborator.findCouponById(headerRow.coupon.couponId)
            val expandHandler = collaborator.expandableCouponHandlers
                .filterKeys { it.equals(couponName, ignoreCase = true) }
                .values
                .firstOrNull()
            if (expandHandler != null) {
                val renderables = collaborator.model.renderables
                val refreshListener = collaborator.renderableListRefreshListener
                expandHandler.showMore(headerIndex, headerRow, message.count, coupon, renderables, refreshListener)
            }
        }
    }

    /**
     * A price-it-up range was chosen (PiuEventRowHolder posts the card's position and the range's
     * index): the coupon, whose header sits one row above the card, is bound again on that range.
     */
    @Subscribe
    fun onEvent(event: IntRange2) {
        // The header is looked up one row above the posted position. If there is no header row
        // there, the choice is ignored.
        val collaborator = renderablesCollaborator
        val row = collaborator.getHeaderRowAt(event.start - 1)
        if (row != null) {
            row.selectedKey = event.end
            collaborator.refreshCouponRow(row.coupon)
        }
    }

    // Pages in more competition events. maxEvents grows by eventsIncrement, or by the number of
    // events when the increment is 0. Example: 5 with increment 5 gives 10; 5 with increment 0 and
    // 12 events gives 17. The show-more row is replaced by the newly built rows in the flat list
    // and, when present, in the container's children.
    @Subscribe
    fun onEvent(message: ShowMoreCompetitionEventsMessage) {
        val competitionStatus = message.competitionStatus
        if (competitionStatus != null) {
            val collaborator = renderablesCollaborator
            val obsaDex = collaborator.findObsaDexPayload() ?: PayloadObsaDexModel()
            val virtualEsport = collaborator.model.isVirtualEsport
            val adapter = collaborator.contentRenderableAdapter
            val shownEvents = competitionStatus.maxEvents
            val pageSize = competitionStatus.eventsIncrement
            competitionStatus.maxEvents =
                shownEvents + if (pageSize == 0) competitionStatus.model.events.size else pageSize
            val showMoreRow = competitionStatus.showMoreRow
            if (showMoreRow != null) {
                val renderCollab = adapter.renderCollab
                var index = renderCollab.renderables.indexOf(showMoreRow)
                renderCollab.renderables.removeAt(index)
                val newRows = adapter.renderCollab.buildCompetitionRenderables(
                    competitionStatus,
                    obsaDex,
                    true,
                    virtualEsport,
                    false,
                    null
                )
                val parentRow = competitionStatus.container
                val children = parentRow.renderableChildren
                if (children != null) {
                    val childIndex = children.indexOf(showMoreRow)
                    (parentRow.renderableChildren as? MutableList<Renderable>)?.remove(showMoreRow)
                    (parentRow.renderableChildren as? MutableList<Renderable>)?.addAll(childIndex, newRows)
                    // The child rows that an expand shows and the child count are kept in step with
                    // the edited renderableChildren.
                    parentRow.childRows = parentRow.renderableChildren
                    parentRow.numberOfChildren = parentRow.renderableChildren?.size ?: 0
                }
                renderCollab.renderables.addAll(index, newRows)
                // New rows get the current market selection too, so they show the same market as
                // the rows already shown.
                if (adapter.hasMarketSelection) {
                    val sportId = adapter.sportId
                    val marketType = adapter.marketType
                    val markets = adapter.marketsScoreboards.flatMap { it.value.markets ?: emptyList() }
                    adapter.renderCollab.updateMarkets(sportId, marketType, null, markets)
                }
                val listRefreshListener = renderCollab.listRefreshListener
                // One row was removed and newRows.size added at index, a net gain of newRows.size
                // - 1. That gain is reported as inserted after the replaced position. Example:
                // index 20 and 4 new rows gives onRangeInserted(21, 3).
                index++
                listRefreshListener.onRangeInserted(index, newRows.size - 1)
            }
        }
    }

    // A group id of 0, or a message from another page, is ignored. Otherwise the group and its
    // filter index are stored and that group's coupons are fetched.
    @Subscribe
    fun onEvent(message: CouponGroupSelectedMessage) {
        if (message.groupId != 0L && matchesFragmentIndex(message.fragmentIndex)) {
            val groupId = message.groupId
            logDebug("New coupon group selected: $groupId")
            // retryCount holds the selected filter index, as in updateSelectedIndex.
            retryCount = message.groupIndex
            val groupIndex = retryCount
            selectedGroupId = groupId
            renderablesCollaborator.selectedFilterIndex = groupIndex
            view.showLoading()
            loadCouponsByGroupId()
        }
    }

    // Switches to the event at the posted URI, as EventLevelCallback posts for esports. The URI
    // becomes currentEventId for runSearch. The old ticker is disposed first, so only one runs;
    // the new one shows the loader every 250 ms until hasStarted turns true.
    @Subscribe
    fun onEvent(message: UriHolder) {
        view?.setLive(false)
        view?.showSport("")
        currentEventId = message.uri
        hasStarted = false
        disposable.dispose()
        disposable = IntervalScheduler.subscribeEvery(
            250L,
            IntervalScheduler.defaultUnit
        ) {
            if (!hasStarted) view?.showLoading()
        }
        startLoading()
    }

    // ascending picks which of the view's two sortings (accumulators or competitions) takes the
    // new dimension. The result is applied both to the view and to the row builder.
    @Subscribe
    fun onEvent(message: SortingChoice) {
        view?.run {
            getSorting().apply {
                if (message.ascending) {
                    accumulators.apply {
                        isDescending = true
                        sortingDimension = message.sortingDimension
                    }
                } else {
                    competitions.apply {
                        isDescending = true
                        sortingDimension = message.sortingDimension
                    }
                }
            }.also {
                applySorting(it)
                renderablesCollaborator.applySorting(it)
            }
        }
    }

    // Flips the descending order of accumulators when enabled is true, otherwise of competitions,
    // and applies the result in both places.
    @Subscribe
    fun onEvent(message: ToggleState) {
        view?.run {
            getSorting().apply {
                if (message.enabled) {
                    accumulators.apply {
                        isDescending = !this.isDescending
                    }
                } else {
                    competitions.apply {
                        isDescending = !this.isDescending
                    }
                }
            }.also {
                applySorting(it)
                renderablesCollaborator.applySorting(it)
            }
        }
    }

    // Fetches the scoreboard comments of the current sport and event. CommentsCallback applies
    // them and always hides the loader.
    @Subscribe
    fun onEvent(message: CommentsRequest) {
        view.showLoading()
        val observer = CommentsCallback()
        val params = GetEventScoreboardComments.Params
            .forEventScoreboardComments(sportId, eventId)
        getScoreboardCommentsUseCase.execute(observer, params)
    }

    // On success, the navigation target is posted as a call to action. On failure, the message's
    // legacy open message is posted instead. The loader is hidden either way.
    @Subscribe
    fun onEvent(target: PellaDexNavigationTargetMessage) {
        view?.showLoading()
        presenterScope(this).launch {
            when (val result = getNavigationTarget(target.eventInt)) {
                is NavigationResult.Success -> {
                    bus.post(CallToActionHolder(result.cta.toCta(null)))
                    view?.hideLoading()
                }
                is NavigationResult.Failure -> {
                    Timber.d("Got error during fetch of PellaDex navigation target :  ${result.errorMessage}")
                    bus.post(target.legacyOpenMessage)
                    view?.hideLoading()
                }
            }
        }
    }

    /** The price the legs tray shows: the last progressive pricing answer's, which the created outcome keeps. */
    var pellaDexDisplayPrice: String = ""

    /** The legs tray's place-bet tap (MainActivity posts the request): the chosen legs become one outcome for the slip. */
    @Subscribe
    fun onEvent(request: BetBuilderPriceRequestEvent) {
        // The selections are copied into a list of outcome requests. CreateOutcomeCoroutine builds
        // the outcome with the last progressive price, and request.isRetry tells it whether this
        // is a retry.
        view?.showLoading()
        presenterScope(this).launch {
            @Suppress("UNCHECKED_CAST")
            val legs = ArrayList(request.selections as List<ClickableOutcomesRequest>)
            CreateOutcomeCoroutine(this, this@EventLevelPresenter, legs, pellaDexDisplayPrice, request.isRetry)()
        }
    }

    var pushConnection: PushGatewayConnection? = null

    var lastPushTime: Long = 0L

    var lastScoreboardUpdate: Long = 0L

    var loadStartTime: Long = 0L

    var isLoading: Boolean = false

    var currentEventLevelModel: EventLevelModel? = null

    var isSubscribed: Boolean = false

    var isPaused: Boolean = false

    var usesContentApi: Boolean = false

    val pushEventDispatcher: HandlerChain = pushEventQueue

    val pushTopics: ArrayList<Any> = ArrayList()

    val pendingTopics: ArrayList<Any> = ArrayList()

    var selectedFilter: String = ""

    // Like ContentItemsCallback: errors are ignored, and a non-empty answer loads the widgets and
    // initialises each with this page as host.
    inner class WidgetsCallback : ApiCallback<List<WidgetModel>>() {
        // Widget loading failures are ignored.
        override fun onApiError(e: BvApiException?) {}

        override fun onNetworkError(e: NetworkConnectionException?) {}

        override fun onSuccess(result: List<WidgetModel>) {
            if (!result.isNullOrEmpty()) {
                widgetFactory.loadWidgets(result, ScreenType.EVENT_LEVEL, emptyList())
                for (widget in widgetFactory.widgets) {
                    widget.initialize(this@EventLevelPresenter)
                }
            }
        }
    }

    // Needs a loaded event id above 0 and uses the pushed event id when present. Outcome creation
    // is reset before the request. On success the price (empty if absent) is kept for the legs
    // tray and the result is posted on the bus. Every outcome hides the loader.
    @OnBusEvent
    fun onEvent(event: ProgressivePricingEvent) {
        val currentEventId = eventId
        if (currentEventId > 0L) {
            val request = ProgressivePricingRequest(event.eventId ?: currentEventId, event.components, event.legs)
            PellaDexEventHelper.launchEvent(PellaDexOutcomeCreationReset)
            view?.showLoading()
            executeRequest(
                getProgressivePrice,
                request,
                { pellaDexDisplayPrice = (it as ProgressivePricingResult).priceResponse.request?.price.orEmpty(); bus.post(it); view?.hideLoading() },
                { view?.hideLoading() },
                { view?.hideLoading() }
            )
        } else {
            Logger.log("Invalid event id. The current screen may be an overview, not an event detail.")
        }
    }

    // Builds the page from content items instead of an event model. Errors show the error view.
    inner class ContentCallback : ApiCallback<List<ContentItemModel>>() {
        override fun onApiError(e: BvApiException) {
            showError()
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            showError()
        }

        override fun onSuccess(result: List<ContentItemModel>) {
            // Set before the view checks; it is then replaced by the adapter's hasMarketsToFetch
            // once rows are built.
            usesContentApi = true
            if (isAttached()) {
                view?.showContent()
                // An empty answer builds no rows and only applies the scoreboard comments.
                if (result.isEmpty()) {
                    applyScoreboardComments()
                } else {
                    val currentView = view
                    if (currentView != null) {
                        val sorting = currentView.getSorting()
                        val collaborator = renderablesCollaborator
                        collaborator.contentItems = ArrayList(result)
                        collaborator.sorting = sorting
                        val expandedCouponIds = collaborator.expandedCouponIds
                        // A new build starts from nothing: the expanded ids, the shown rows and
                        // the adapter's cache are cleared, and initialExpand is set for the first
                        // build.
                        expandedCouponIds.clear()
                        collaborator.model.renderables.clear()
                        val adapter = collaborator.contentRenderableAdapter
                        adapter.cachedRenderables.clear()
                        adapter.initialExpand = true
                        collaborator.model.renderables.addAll(
                            adapter.buildRenderables(
                                result,
                                collaborator.selectedFilterIndex,
                                sorting,
                                expandedCouponIds as HashSet<Any>,
                                collaborator.model.isVirtualEsport
                            ).filterIsInstance<Renderable>()
                        )
                        collaborator.refreshCouponHeaders()
                        usesContentApi = adapter.hasMarketsToFetch
                        // When markets are needed, RenderableCallback fills them in and hides the
                        // loader. Otherwise loading ends here with empty scoreboards.
                        if (usesContentApi && adapter.marketIds.isNotEmpty()) {
                            getMarketsForEvents.execute(
                                RenderableCallback(null),
                                MarketsUseCase.MarketsParams(adapter.marketsUri, adapter.marketIds.toList())
                            )
                        } else {
                            isLoading = false
                            collaborator.updateMarketsScoreboards(emptyMap<Long, Any>())
                            view?.hideLoading()
                        }

                        val eventLevelModel = result.getEventLevelModel()
                        // Only for sports with an in-play section, and only when the content's
                        // event differs from currentEventLevelModel: the page switches to that
                        // event, asks for stream info and loads its scoreboard.
                        if (eventLevelModel != null && sportHasInPlaySection(eventLevelModel.sportId)) {
                            val current = currentEventLevelModel
                            if (current == null || current.eventId != eventLevelModel.eventId) {
                                setEventLevelModel(eventLevelModel)
                                eventId = eventLevelModel.eventId
                                subscribeToPushes()
                                loadExternalScoreboard()
                            }
                        }

                        // From each group payload, the first row of type "filter" is taken. The
                        // first pickable filter binds the page header with selectedFilter.
                        val filterModels = result
                            .mapNotNull { it.payload as? GroupsModel }
                            .mapNotNull { group ->
                                group.payload.rows?.firstOrNull { it.type == "filter" }?.payload as? PayloadFilterModel
                            }
                        val pickableFilter = filterModels.firstOrNull { it.type == "pickable" }
                        if (pickableFilter != null) {
                            // The page's header shows the filters and titles itself with the selected one.
                            (view as? EventLevelFragment)?.eventHeader?.bind(selectedFilter, pickableFilter.filters)
                        }
                    }
                }
            }
        }
    }

    // Result of the full event load from startLoading. Errors show the loading error and clear
    // hasError.
    inner class EventCallback : ApiCallback<InPlayEventModel>() {
        override fun onApiError(e: BvApiException) {
            showLoadingError()
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            showLoadingError()
        }

        override fun onSuccess(result: InPlayEventModel) {
            // Stored before the attach check, so ContentCallback can compare event ids even if the
            // view went away meanwhile.
            currentEventLevelModel = result.eventLevelModel
            isLoading = false
            if (isAttached()) {
                // The loaded model replaces the page model, and all three collaborators are
                // pointed at it before applyEventModel reads them.
                inPlayEvent = result
                // The collaborators take the loaded event, as startLoading sets them up for an event it already holds.
                renderablesCollaborator.apply { couponIndex = (this@EventLevelPresenter.view as EventLevelFragment).hashSeed; model = result; featureFlag = this@EventLevelPresenter.featureFlag }
                scoreboardCollaborator.apply { eventModel = result; view = this@EventLevelPresenter.view as EventLevelFragment }
                modelCollaborator.model = result
                applyEventModel(result)
            }
            view?.hideLoading()
        }
    }

    // Maps every outcome through the enhancer before the model is stored. It then renders, fetches
    // the nearest group with coupons, or updates the coupons and renders, in the same order as
    // applyEventModel.
    inner class EventModelCallback : ApiCallback<InPlayEventModel?>() {
        override fun onApiError(e: BvApiException) {
            showError()
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            showError()
        }

        /** The use case answers the event with its coupons, periods and comment descriptions. */
        override fun onSuccess(result: InPlayEventModel) {
            // takeIf keeps eventLevelModel from being read when the result has none. In that case
            // only the loader is hidden.
            val eventLevelModel = result.eventLevelModel.takeIf { result.isEventLevelModelAvailable() }
            if (eventLevelModel != null) {
                val coupons = eventLevelModel.coupons
                if (coupons != null) {
                    val markets = coupons.flatMap { it.markets ?: emptyList() }
                    for (market in markets) {
                        if (market != null) {
                            market.setOutcomes(market.getOutcomes()?.map { mapOutcome(it) }?.toMutableList())
                        }
                    }
                }
                setEventLevelModel(eventLevelModel)
                hideLoadingIfNoError()
                // An event with a stream asks for its stream info, as applyEventModel does.
                if (eventLevelModel.isHasStream || eventLevelModel.isVirtualEsport) subscribeToPushes()
                // Read through inPlayEvent after setEventLevelModel has put the new model there.
                // If inPlayEvent is null, nothing is rendered.
                val couponGroups = inPlayEvent?.eventLevelModel?.couponGroups
                if (couponGroups != null) {
                    if (hasSelectedCoupons(couponGroups)) {
                        renderEvent()
                    } else if (selectNextGroupWithCoupons(couponGroups)) {
                        view?.showLoading()
                        loadCouponsByGroupId()
                    } else {
                        // inPlayEvent was non-null when couponGroups was read through it.
                        subscriptionsCollaborator.updateCoupons(inPlayEvent!!.eventLevelModel.coupons)
                        renderEvent()
                    }
                }
            }
            isLoading = false
            view?.hideLoading()
        }
    }

    val pendingCoupons: ArrayList<Any> = ArrayList()

    /** A failed coupon refetch ends the fetch and shows the error view. */
    private fun onRefetchFailed() {
        modelCollaborator.isFetching = false
        showError()
    }

    // Merges a coupon refetch into the shown rows without a full rebuild. It updates the filter
    // row, inserts new coupons, removes dropped ones, redraws changed ones, makes the refetch the
    // current model, and syncs market subscriptions.
    inner class EventLevelRefetchCallback : ApiObserver<Any?>() {
        override fun onApiError(exception: BvApiException) {
            onRefetchFailed()
        }

        override fun onNetworkError(exception: NetworkConnectionException) {
            onRefetchFailed()
        }

        override fun onSuccess(result: Any) {
            val model = result as EventLevelModelWithStatus?
            modelCollaborator.isFetching = false
            if (model == null) {
                return
            }
            val eventLevel = model.result
            if (eventLevel == null || !isAttached()) {
                return
            }
            // The refetch is stored on inPlayEvent and read back through modelCollaborator.model.
            // renderEvent and EventCallback make that the same object.
            val event = inPlayEvent?.also { it.eventLevelModelRefetch = eventLevel } ?: return
            val eventLevelModelRefetched = event.eventLevelModelRefetch ?: return

            val eventSummaryListener = modelCollaborator.eventSummaryListener
            val refetchEventLevel = modelCollaborator.model.eventLevelModelRefetch
            logDebug("Event coupons refetch")
            // With more than one selectable group, the filter row and new coupons are merged.
            // Otherwise coupons are requested again by group if any group has coupons.
            if (EventLevelRenderableCollaborator.toSelectableGroups(refetchEventLevel!!.couponGroups!!).size > 1) {
                eventSummaryListener.updateSelectedIndex(refetchEventLevel.couponGroups!!)
                val renderables = eventSummaryListener.renderablesCollaborator
                val filterIndex = renderables.indexOfFilterRow()
                val filterItems = EventLevelRenderableCollaborator.toSelectableGroups(refetchEventLevel.couponGroups)
                val filterRow = renderables.findFilterRow()
                if (filterRow != null) {
                    // The row is redrawn only when the filter list changed, so an unchanged
                    // refetch does not redraw it.
                    if (filterRow.list != filterItems) {
                        filterRow.list = filterItems
                        renderables.logDebug("manageCouponFilterRefetch " + renderables.model.renderables.size + "; " + filterIndex)
                        renderables.renderableListRefreshListener.notifyItemChanged(filterIndex)
                    }
                } else {
                    // No filter row yet: add one at the filter position
                    renderables.model.renderables.add(
                        filterIndex,
                        FilterScrollableListRow(2, filterItems, renderables.selectedFilterIndex, renderables.filterScrollOffset)
                    )
                    renderables.logDebug("manageCouponFilterRefetch ${renderables.model.renderables.size}; $filterIndex; 1")
                    renderables.renderableListRefreshListener.notifyItemsChanged(filterIndex, 1)
                }
                val coupons = refetchEventLevel.coupons
                if (coupons != null) {
                    // Position of the last coupon already shown; new coupons are inserted after it
                    var position = 0
                    for (coupon in coupons.filter { EventLevelRenderableCollaborator.hasRenderableContent(it) }) {
                        val couponPosition = renderables.indexOfCouponRow(coupon.couponId)
                        if (couponPosition == -1) {
                            // Example: the last known coupon header is at 3 with 2 child rows, so
                            // a new coupon goes to 3 + 1 + 2 = 6. Before any known coupon it goes
                            // to 0, or to 1 when a filter row holds index 0.
                            var insertPosition = if (position == 0 && renderables.findFilterRow() == null) position else position + 1
                            val headerRow = renderables.getHeaderRowAt(position)
                            if (headerRow != null) {
                                insertPosition += headerRow.position
                            }
                            val insertedCount = renderables.insertCouponRenderable(insertPosition, coupon)
                            renderables.logDebug("insertNewCouponAfterRefetch ${renderables.model.renderables.size}; $insertPosition $insertedCount")
                            renderables.renderableListRefreshListener.notifyItemsChanged(insertPosition, insertedCount)
                            continue
                        }
                        position = couponPosition
                    }
                }
            } else {
                if (refetchEventLevel.couponGroups!!.any { it.couponCount > 0 }) {
                    eventSummaryListener.getCouponsByGroupIdUseCase.execute(
                        EventLevelRefetchCallback(),
                        GetEventCouponsByGroupId.Params.Companion.forEventCouponsByGroupIdAndPeriodId(
                            eventSummaryListener.eventId,
                            eventSummaryListener.selectedGroupId,
                            eventSummaryListener.periodId,
                            eventSummaryListener.lastRefreshTime
                        )
                    )
                } else {
                    AppLog.logger.debug("No valid coupon groups, all of them are empty!!!")
                }
            }

            // Each shown coupon is matched by id with the refetched list. An unmatched coupon
            // loses its rows. A matched coupon that is no longer equal is redrawn and replaced in
            // place.
            val iterator = modelCollaborator.coupons().listIterator()
            while (iterator.hasNext()) {
                val couponInView = iterator.next()
                val couponId = couponInView.couponId
                var couponRefetched: EventLevelCouponModel? = null
                for (couponFetched in modelCollaborator.model.eventLevelModelRefetch.coupons ?: emptyList()) {
                    if (couponFetched != null && couponFetched.couponId == couponId) {
                        couponRefetched = couponFetched
                        break
                    }
                }

                if (couponRefetched == null) {
                    iterator.remove()
                    modelCollaborator.eventSummaryListener.removeCoupon(couponInView)
                } else {
                    if (couponInView != couponRefetched) {
                        modelCollaborator.eventSummaryListener.refreshCoupon(couponRefetched)
                        iterator.set(couponRefetched)
                    }
                }
            }

            val collaboratorModel = modelCollaborator.model
            // The refetch becomes the current model, and its outcomes are sorted like
            // renderEvent's.
            collaboratorModel.eventLevelModel = collaboratorModel.eventLevelModelRefetch
            for (coupon in modelCollaborator.coupons2) {
                EventLevelModelCollaborator.sortOutcomesByPrice(coupon)
            }

            // Monitor the markets for the returned event which is refetched data
            val markets = eventLevelModelRefetched.coupons
            if (markets != null) {
                val marketIds = mutableListOf<Long>()
                markets.forEach { coupon ->
                    coupon.markets?.filterNotNull()?.forEach { market ->
                        if (subscriptionsCollaborator.marketIds.ids.any { it == market.marketId }) {
                            subscriptionsCollaborator.marketIds.ids.remove(market.marketId)
                        } else {
                            subscriptionsCollaborator.manageMarketSubscriptions.markets.subscribeMarket(market.marketId)
                        }

                        marketIds.add(market.marketId)
                    }
                }

                subscriptionsCollaborator.marketIds.ids.forEach {
                    subscriptionsCollaborator.manageMarketSubscriptions.markets.unsubscribeMarket(it)
                }

                subscriptionsCollaborator.marketIds.ids.clear()
                subscriptionsCollaborator.marketIds.ids.addAll(marketIds)
            }
        }
    }

    // Starts or announces the stream from its details. A missing URL or media type posts an empty
    // message. valueOf throws on a media type name outside LiveStreamMediaType.
    inner class LiveStreamCallback : ApiObserver<Any?>() {
        override fun onApiError(exception: BvApiException) {
            AppLog.logger.error("Got api error: %s", exception.message)
        }

        override fun onNetworkError(exception: NetworkConnectionException) {
            view?.showDefaultError()
        }

        override fun onSuccess(result: Any) {
            var url: String? = (result as LiveStreamDetailsModel).url
            if (url == null) {
                url = ""
            }
            if (url.isEmpty() || result.mediaType.isEmpty()) {
                postMessageToView(null)
                return
            }
            val mediaType = LiveStreamMediaType.valueOf(result.mediaType)
            when (mediaType) {
                // DASH and HLS start the player on the UI thread, with the Widevine license URL
                // when the player configuration has DRM, and the configured token.
                LiveStreamMediaType.DASH, LiveStreamMediaType.HLS -> {
                    var drmUrl: String? = null
                    val playerConfig = result.customPlayerConfiguration
                    if (playerConfig != null) {
                        val drm = playerConfig.drm
                        if (drm != null) {
                            drmUrl = drm.widevine
                        }
                    }
                    val token = result.customPlayerConfiguration?.token
                    view?.getActivity()?.runOnUiThread(
                        StreamStartTask(
                            url = url,
                            presenter = this@EventLevelPresenter,
                            drmUrl = drmUrl,
                            token = token
                        )
                    )
                }

                // For market A, an event centre message is sent with operatorId, auth and the
                // timestamp as epoch milliseconds; Instant.parse needs ISO-8601 instant text.
                // Other markets fetch the URL, and HlsUrlCallback reads hlsUrl from the JSON body.
                LiveStreamMediaType.API ->
                    if (with(ProductRules) { sportId.isMarketA() }) {
                        val playerConfiguration =
                            result.customPlayerConfiguration ?: return
                        val operatorId = playerConfiguration.operatorId
                        val auth = playerConfiguration.auth
                        val timestamp = playerConfiguration.timestamp
                        getOrCreateScope().launch {
                            EmitEventCentreMessageCoroutine(
                                this@EventLevelPresenter,
                                HashMap(
                                    mapOf(
                                        "operatorId" to operatorId,
                                        "auth" to auth,
                                        "timestamp" to Instant.parse(timestamp)
                                            .toEpochMilli()
                                            .toString()
                                    )
                                )
                            )()
                        }
                    } else {
                        val request = Request.Builder().url(url)
                            .build()
                        FirebasePerfOkHttpClient.enqueue(
                            HttpClientFactory.createClient(null)
                                .newCall(request),
                            HlsUrlCallback()
                        )
                    }

                // PLAYER marks the page live and gives the provider and URL to the view.
                LiveStreamMediaType.PLAYER -> {
                    val eventLive = view
                    eventLive?.setLive(true)
                    view?.showTeams(result.provider, url)
                }
            }
        }
    }

    val eventQueue = LinkedList<PushGatewayEvent>()

    // Handles market price pushes (code 1). It updates the pushed outcome's price in the coupons,
    // then inserts, rebinds or removes that coupon's rows. A price-it-up coupon that holds the
    // market without a change found is updated directly; if its outcome is not found, a refresh is
    // scheduled.
    inner class EventCode1Handler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent): Boolean = event.eventCode == 1

        override fun handle(event: PushGatewayEvent) {
            val market = event.market

            // A known market is updated only when one of its outcomes differs from the pushed price or visibility
            if (modelCollaborator.coupons2
                    .flatMap { it.markets?.filterNotNull() ?: emptyList() }
                    .any { marketModel ->
                        marketModel.marketId == market.marketId && market.timestamp >= marketModel.timestamp &&
                            marketModel.getOutcomes()?.any { outcome ->
                                !(outcome.price?.decimalValue == market.decimalPrice &&
                                    outcome.wasPrice == market.wasPrice &&
                                    outcome.price?.isHidden == market.isHidden)
                            } == true
                    }
            ) {
                modelCollaborator.coupons2.forEach { coupon ->
                    val outcomeOrder = coupon.outcomeOrder
                    coupon.markets?.filterNotNull()?.forEach { marketModel ->
                        if (marketModel.isMarketWithId(market.marketId)) {
                            var dirty = false
                            marketModel.getOutcomes()?.forEach { outcome ->
                                if (outcome.id == market.outcomeId) {
                                    val marketPrice = outcome.price ?: MarketPriceModel()
                                    marketPrice.id = market.priceId
                                    marketPrice.decimalValue = market.decimalPrice
                                    marketPrice.displayValue = market.displayPrice
                                    marketPrice.formattedDecimalValue = market.formattedDecimalPrice
                                    marketPrice.isHidden = market.isHidden
                                    outcome.wasPrice = market.wasPrice
                                    outcome.formattedWasPrice = market.formattedWasPrice
                                    outcome.price = marketPrice
                                    dirty = true
                                }
                            }
                            // When the coupon orders outcomes by price and one changed, the
                            // outcomes are sorted by decimal price and then id; compareBy puts
                            // null prices first.
                            if (dirty && outcomeOrder.equals("price", ignoreCase = true)) {
                                marketModel.getOutcomes()?.sortWith(
                                    compareBy({ it.price?.decimalValue }, { it.id })
                                )
                            }

                            EventLevelModelCollaborator.sortOutcomesByPrice(coupon)

                        }
                    }
                }

                // With the all filter selected there are no coupon rows to update.
                if (renderablesCollaborator.isAllFilterSelected()) {
                    return
                }
                val coupons = renderablesCollaborator.model.eventLevelModel.coupons
                if (coupons != null) {
                    // Header row index of the last coupon that did not contain the pushed outcome
                    var previousRowIndex = 0
                    for (coupon in coupons) {
                        // Price-it-up coupons find the outcome through findPushedOutcome; others
                        // look for the pushed outcome id inside the pushed market.
                        val containsPushedOutcome = if (!coupon.couponName.equals("piucoupon", ignoreCase = true)) {
                            coupon.markets?.filterNotNull()?.any { marketModel ->
                                marketModel.isMarketWithId(market.marketId) &&
                                    marketModel.getOutcomes()?.any { it != null && it.id == market.outcomeId } == true
                            } == true
                        } else {
                            findPushedOutcome(coupon, market) != null
                        }

                        if (containsPushedOutcome) {
                            val rowIndex = renderablesCollaborator.indexOfCouponRow(coupon.couponId)
                            if (rowIndex == -1) {
                                // The coupon has no row yet: insert it after the previous coupon and its child rows
                                var position = previousRowIndex + 1
                                if (previousRowIndex > 0) {
                                    val previousRow = renderablesCollaborator.getHeaderRowAt(previousRowIndex)
                                    if (previousRow != null) {
                                        position += previousRow.position
                                    }
                                }
                                val insertedCount = renderablesCollaborator.insertCouponRenderable(position, coupon)
                                if (insertedCount > 0) {
                                    renderablesCollaborator.logDebug(
                                        "insertNewRenderableCoupon ${renderablesCollaborator.model.renderables.size}; $position; $insertedCount"
                                    )
                                    renderablesCollaborator.renderableListRefreshListener.notifyItemsChanged(position, insertedCount)
                                }
                            } else {
                                val row = renderablesCollaborator.model.renderables[rowIndex] as EventLevelCouponHeaderRow
                                val properties = coupon.properties!!
                                // The row is dropped when the coupon removes hidden outcomes and
                                // the header's markets have no priced visible outcome left.
                                // Price-it-up coupons are always kept.
                                val keepRow = !(properties.isRemoveHidden && !row.coupon.markets.hasPricedVisibleOutcome() &&
                                    !coupon.couponName.equals("piucoupon", ignoreCase = true))
                                // An expanded row that stays gets its child rows rebuilt and the
                                // list redrawn. One that goes loses its header and children as one
                                // range. A collapsed row that goes loses only its header.
                                if (row.isExpanded()) {
                                    if (keepRow) {
                                        renderablesCollaborator.removeCouponRows(rowIndex, row.position)
                                        row.position = renderablesCollaborator.CouponChainWiring.bindCouponRow(rowIndex, row, coupon)
                                        renderablesCollaborator.renderableListRefreshListener.notifyListChanged()
                                    } else {
                                        renderablesCollaborator.removeCouponRows(rowIndex, row.position)
                                        val childRowCount = row.position
                                        renderablesCollaborator.model.renderables.removeAt(rowIndex)
                                        val removedCount = childRowCount + 1
                                        renderablesCollaborator.logDebug(
                                            "updateCouponRowMarket expanded ${renderablesCollaborator.model.renderables.size}; $rowIndex; $removedCount"
                                        )
                                        renderablesCollaborator.renderableListRefreshListener.notifyItemsRemoved(rowIndex, removedCount)
                                    }
                                } else if (!keepRow) {
                                    renderablesCollaborator.model.renderables.removeAt(rowIndex)
                                    renderablesCollaborator.logDebug(
                                        "updateCouponRowMarket collapsed ${renderablesCollaborator.model.renderables.size}; $rowIndex; 1"
                                    )
                                    renderablesCollaborator.renderableListRefreshListener.notifyItemsRemoved(rowIndex, 1)
                                }
                            }
                        } else {
                            // Remembers where the last coupon without the pushed outcome sits. If
                            // that coupon has no row, it becomes -1, so a later insert goes to 0
                            // and skips the child-row offset.
                            previousRowIndex = renderablesCollaborator.indexOfCouponRow(coupon.couponId)
                        }
                    }
                }
            } else if (modelCollaborator.coupons2
                    .filter { it.couponName.equals("piucoupon", ignoreCase = true) }
                    .any { coupon -> coupon.markets?.any { it != null && it.marketId == market.marketId } == true }
            ) {
                val coupon = modelCollaborator.coupons2
                    .filter { it.couponName.equals("piucoupon", ignoreCase = true) }
                    .firstOrNull { piuCoupon -> piuCoupon.markets?.any { it != null && it.marketId == market.marketId } == true }
                if (coupon != null) {
                    val outcome = findPushedOutcome(coupon, market)
                    if (outcome != null) {
                        outcome.price.decimalValue = market.decimalPrice
                        outcome.price.displayValue = market.displayPrice
                        outcome.price.odds = market.formattedDecimalPrice
                        outcome.isHidden = market.isHidden

                        // Rows are sorted by odds again, and the outcome moves to the column whose
                        // min ≤ price < max. Example: columns [1.0–2.0, 2.0–5.0] put 2.0 in column
                        // 1. A price of 6.0 fits no column and hides the outcome.
                        val payloadModel = coupon.piuGroup?.payload as PayloadGroupsModel

                        payloadModel.rows.sortWith(ComparatorAdapter(OddsComparator(0)))

                        val priceItUpColumns = (coupon.piuGroup?.payload as PayloadGroupsModel).priceItUpColumns!!
                        val indexedValue = priceItUpColumns.withIndex().firstOrNull {
                            outcome.price.decimalValue >= it.value.minPriceDecimal && outcome.price.decimalValue < it.value.maxPriceDecimal
                        }

                        if (indexedValue != null) {
                            outcome.priceItUpColumn = indexedValue.index
                        } else {
                            outcome.isHidden = true
                        }

                        modelCollaborator.eventSummaryListener.refreshCoupon(coupon)
                    } else {
                        if (!modelCollaborator.scheduled) {
                            modelCollaborator.scheduleRefresh()
                        }
                    }
                }
            }

        }
    }

    // Code 4: if the removed events include this sport and event, the view is told the event is
    // gone.
    inner class InRunningTransitionHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent): Boolean = event.eventCode == 4
        override fun handle(event: PushGatewayEvent) {
            event.inRunningTransition.eventsRemoved?.firstOrNull {
                it.sportId == sportId && it.eventId == eventId
            }?.also { view?.onEventRemoved() }
        }
    }

    // Code 5: the market summary is passed to the model collaborator.
    inner class MarketSummaryHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent): Boolean = event.eventCode == 5
        override fun handle(event: PushGatewayEvent) {
            modelCollaborator.updateMarkets(event.eventSummary)
        }
    }

    // An unauthorised answer stores its message as an error and skips the status switch. AVAILABLE
    // stores the stream id. FINISHED and NOT_YET_AVAILABLE show their message, except
    // NOT_YET_AVAILABLE for esports, which stores the stream id. Any other status shows an error.
    // Afterwards, virtual esports, upsell and market C go on to runSearch.
    inner class LiveStreamInfoCallback : ApiObserver<LiveStreamInfoPayloadModel>() {
        override fun onSuccess(liveStreamInfoPayloadModel: LiveStreamInfoPayloadModel) {
            liveStreamInfoPayloadModel.takeUnless { it.isAuthorised }?.apply {
                commentsCall = StreamStateInfo(
                    StreamStateType.MessageType.ERROR,
                    streamPayload.message
                )
            } ?: when (liveStreamInfoPayloadModel.streamPayload.status) {
                "AVAILABLE" -> {
                    Logger2.instance.info("Live Stream is available")
                    currentEventId = liveStreamInfoPayloadModel.streamPayload.streamId
                }

                "FINISHED" -> {
                    Logger2.instance.info("Live Stream finished")
                    if (!isVirtualEsportEvent()) {
                        commentsCall = StreamStateInfo(
                            StreamStateType.MessageType.INFORMATION,
                            liveStreamInfoPayloadModel.streamPayload.message
                        )
                        view?.showFilter(commentsCall!!)
                    }
                    Unit
                }

                "NOT_YET_AVAILABLE" -> {
                    if (!isVirtualEsportEvent()) {
                        Logger2.instance.info("Live Stream is not yet available")
                        commentsCall = StreamStateInfo(
                            StreamStateType.MessageType.INFORMATION,
                            liveStreamInfoPayloadModel.streamPayload.message
                        )
                        view?.showFilter(commentsCall!!)
                    } else {
                        currentEventId = liveStreamInfoPayloadModel.streamPayload.streamId
                    }
                }

                else -> {
                    Logger2.instance.error("Live Stream state is something we can't figured out")
                    commentsCall = StreamStateInfo(
                        StreamStateType.MessageType.ERROR,
                        liveStreamInfoPayloadModel.streamPayload.message
                    )
                    view?.showFilter(commentsCall!!)
                }
            }
            if (!with(ProductRules) { sportId.isMarketC() }) {
                view?.showSortingOptions()
            }
            when {
                isVirtualEsportEvent() -> {
                    view?.setLive(true)
                    runSearch()
                }
                hasUpsell -> {
                    view?.showNoResults()
                    runSearch()
                }
                with(ProductRules) { sportId.isMarketC() } -> runSearch()
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            view?.showDefaultError()
        }

        override fun onApiError(e: BvApiException) {
        }
    }

    // Completes the content load once markets arrive. A given meeting header index is expanded
    // first, then scoreboards are updated and the loader is hidden.
    inner class RenderableCallback constructor(val meetingHeaderIndex: Int?) :
        ApiObserver<Map<*, *>>() {
        override fun onSuccess(response: Map<*, *>) {
            if (isAttached) {
                hasError = false
                renderablesCollaborator.apply {
                    meetingHeaderIndex?.also { expandMeetingHeader(it) }
                    updateMarketsScoreboards(response)
                }
                view?.hideLoading()
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            showError()
        }

        override fun onApiError(e: BvApiException) {
            showError()
        }
    }

    // OkHttp calls this off the main thread, so messages go through postMessageToView and errors
    // are posted to the main looper. A successful response is read as JSON for hlsUrl. A non-200
    // status, or a read or parse error, posts an empty message.
    inner class HlsUrlCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            postMessageToView(null)
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                postMessageToView(try {
                        if (mapStatusToError(response.code)) {
                            response.body!!
                                .string().let { JSONObject(it).getString("hlsUrl") }
                        } else null
                    } catch (ex: IOException) {
                        Logger2.instance.error(ex.toString())
                        null
                    } catch (ex: JSONException) {
                        Logger2.instance.error(ex.toString())
                        null
                    })
            } else {
                response.close()
                Handler(Looper.getMainLooper()).post {
                    showError()
                }
            }
        }
    }

    // Code 6: the new period is stored and a refresh is scheduled, unless one already is.
    inner class PeriodChangeHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent): Boolean {
            return event.eventCode == 6
        }

        override fun handle(event: PushGatewayEvent) {
            periodId = event.periodChange.periodId

            if (!modelCollaborator.scheduled) {
                modelCollaborator.scheduleRefresh()
            }

        }
    }

    // Code 7: the comment gets its description and is posted sticky, so subscribers that register
    // later still get the latest comment.
    inner class CommentHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent): Boolean {
            return event.eventCode == 7
        }

        override fun handle(event: PushGatewayEvent) {
            modelCollaborator.applyCommentDescription(event.comment)

            val commentChain = ScoreboardCommentHolder(event.comment)
            bus.postSticky(commentChain)
        }
    }

    // Links the push event handlers; an event goes to the first handler that accepts it.
    inner class HandlerChain {
        /**
         * Chain order: codes 1, 2, 5, 4, 6, 7, 8, 9. Other codes, such as 3, fall off the end. So
         * does a code 2 push for another event.
         */
        val sentinel = EventCode1Handler()
        init {
            sentinel
                .then(ScoreboardHandler())
                .then(MarketSummaryHandler())
                .then(InRunningTransitionHandler())
                .then(PeriodChangeHandler())
                .then(CommentHandler())
                .then(StatsHandler())
                .then(TimelineHandler())
        }
    }

    // Code 2 for this event only. Esport pushes are skipped. The period, model and scoreboard view
    // are updated and the scoreboard is posted sticky.
    inner class ScoreboardHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent) = event.eventCode == 2 && eventId == event.scoreboard.eventId
        override fun handle(event: PushGatewayEvent) {
            if (isVirtualEsportEvent()){
                return
            }
            periodId = event.scoreboard.periodCode
            val model = event.scoreboard
            modelCollaborator.updateModel(model)
            scoreboardCollaborator.renderScoreboard(model)
            bus.postSticky(ScoreboardHolder(event.scoreboard))
        }
    }

    // Code 8: the stats are posted sticky for the stats view.
    inner class StatsHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent) = event.eventCode == 8
        override fun handle(event: PushGatewayEvent) = bus.postSticky(ScoreboardStatsHolder(event.stats))
    }

    // Code 9: the timeline updates the model and, on an EventLevelFragment, the view.
    inner class TimelineHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent) = event.eventCode == 9
        override fun handle(event: PushGatewayEvent) {
            modelCollaborator.updateTimeline(event.timeline)
            val eventLevelFragment = view as? EventLevelFragment

            eventLevelFragment?.onTimelineUpdated(event.timeline)

        }
    }

    // Answer for a virtual esport's upcoming events. If the current event is missing, the last
    // upcoming one is opened. If the event just ended, its entry is dropped and the last one
    // opened. Otherwise the page ticks its clock every 250 ms, resubscribes and applies the model.
    inner class EventLevelCallback : ApiObserver<Any?>() {

        override fun onSuccess(o: Any) {
            (o as EventLevelModel?)?.let { model ->
                if (!isAttached()) {
                    return
                }
                // Cleared so the next startLoading, for example from a posted UriHolder, is not
                // blocked.
                hasError = false
                sportId = model.sportId
                eventId = model.eventId
                subscriptionsCollaborator.lastUpdateId = eventId
                upcomingEvents.clear()
                model.upcomingEvents?.let { upcomingEvents.addAll(it) }
                navigationModels.clear()
                model.virtualEsportsFilter?.let { navigationModels.addAll(it) }
                when {
                    upcomingEvents.isNotEmpty() && upcomingEvents.find { isCurrentEvent(it.id) } == null -> {
                        bus.postSticky(UriHolder(upcomingEvents.last().uri))
                    }
                    upcomingEvents.isNotEmpty() && hasStarted && upcomingEvents.find { lastEventId == it.id } != null -> {
                        removeUpcomingEvent(upcomingEvents)
                        hasStarted = false
                        upcomingEvents.lastOrNull()?.let { bus.postSticky(UriHolder(it.uri)) }
                    }
                    else -> {
                        removeUpcomingEvent(upcomingEvents)

                        disposable.dispose()
                        disposable = IntervalScheduler.subscribeEvery(250L, IntervalScheduler.defaultUnit) {
                            onTimerTick()
                        }

                        inPlayEvent?.run {
                            // Inside run, eventLevelModel is the page model's own field. Every
                            // subscription is dropped before applyEventModel subscribes again.
                            eventLevelModel = model

                            subscriptionsCollaborator.unsubscribeAll()
                            applyEventModel(this)
                        }

                        // Navigation is enabled only when the answer carries esport filters.
                        view?.setEnabled2(navigationModels.isNotEmpty())
                        view?.showTitle(inPlayEvent?.eventLevelModel?.sportDescription ?: "")
                        view?.showList(ArrayList<Any>(upcomingEvents))
                        view?.hideLoading()

                    }

                }
            }
        }

        override fun onApiError(e: BvApiException) {
            AppLogger.error("Got api error: %s", e.message)
            view?.hideLoading()
            hasError = false
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            view?.showDefaultError()
        }
    }

    // Applies fetched comments and passes them to an EventLevelFragment. The loader is hidden and
    // hasError cleared whatever the outcome.
    inner class CommentsCallback : ApiObserver<Any?>() {
        override fun onSuccess(o: Any) {
            (o as CommentsModelWithStatus?)?.let {
                modelCollaborator.applyComments(it.result)

                (view as? EventLevelFragment)?.onCommentsUpdated(it.result)
            }
            view?.hideLoading()
            hasError = false
        }

        override fun onApiError(e: BvApiException) {
            view?.hideLoading()
            hasError = false
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            view?.hideLoading()
            hasError = false
        }
    }

    var eventState: EventState? = null

    // Filled from the esport answer's filters; its emptiness enables or disables navigation.
    val navigationModels = ArrayList<EventLevelNavigationModel>()

    var marketCode: Long = 0L
}
