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
import subscriptions.SubscriptionsListener
import app.core.factory.WidgetManager
import app.rows3.SortedWidgetHolder

internal class EventLevelPresenter
    @Inject constructor(
    private val accountManagerProxy: AccountManagerProxy,
    private val bus: Bus,
    private val modelCollaborator: EventLevelModelCollaborator,
    private val scoreboardCollaborator: EventLevelScoreboardCollaborator,
    private val renderablesCollaborator: EventLevelRenderableCollaborator,
    private val subscriptionsCollaborator: EventLevelPushHandler,
    private val getEventCouponsAndDescriptionsUseCase: GetEventCouponsAndDescriptions,
    private val getEventLevelWidgetComponents: EventSubscriptionHelper,
    private val getCouponsByGroupIdUseCase: GetEventCouponsByGroupId,
    private val getScoreboardCommentsUseCase: GetEventScoreboardComments,
    private val getLiveStreamInfo: LiveStreamInfoUseCase,
    private val getLiveStreamDetails: LiveStreamDetailsUseCase,
    private val sportStreamEventSubscription: PushGatewayStreamListener,
    private val widgetFactory: WidgetManager,
    private val getContent: ContentByUriUseCase,
    private val getUpcomingEvents: UpcomingEventsUseCase,
    private val getMarketsForEvents: MarketsUseCase,
    private val getProgressivePrice: ProgressivePricingInteractor,
    private val createPellaDexOutcomes: PellaDexOutcomeCreationUseCase,
    private val enhancedOutcomeProxy: OutcomeEnhancer,
    private val getNavigationTarget: PellaDexNavigationUseCase,
    private val featureFlag: FeatureFlag
) : SortedWidgetHolder<EventLevelView>(widgetFactory),
    SubscriptionsListener,
    WidgetHost {

    /**
     * Link in a chain of push event handlers: an event goes to the first link that accepts it.
     */
    abstract inner class PushEventHandler<T> {
        var next: PushEventHandler<T>? = null

        /**
         * At most one link handles an event. If none accepts it, the event is dropped when the
         * chain ends with a null next.
         */
        fun dispatch(event: PushGatewayEvent) {
            if (canHandle(event)) {
                handle(event)
            } else {
                next?.dispatch(event)
            }
        }

        abstract fun canHandle(event: PushGatewayEvent): Boolean

        abstract fun handle(event: PushGatewayEvent)
    }

    private var initialLoadDone: Boolean = false
    private var subscription: BridgeController? = null
    private var hasLoaded: Boolean = true

    private val pushEventQueue: JalvedorFilter = JalvedorFilter()
    private val pushEventSingleThreadScheduledExecutor: Handler = Handler()
    // Runs on the handler's thread and drains pendingEvents in FIFO order, throttled to one pass
    // per THROTTLE_MILLIS.
    private val pushEventsRunnable = object : Runnable {
        override fun run() {
            synchronized(this) {
                // While a model load is scheduled, nothing is drained, so push events wait in
                // arrival order and are replayed once the flag clears.
                if (!modelCollaborator.scheduled) {
                    while (!pendingEvents.isEmpty()) {
                        Timber.d(
                            "Subs - Event - Processing pushEventsQueue. There are %s pending items",
                            pendingEvents.size
                        )
                        // Every event enters the chain at the sentinel, and only the first link
                        // whose canHandle accepts it processes it.
                        pushEventQueue.sentinel.dispatch(pendingEvents.poll())
                    }
                }
                // Re-posts itself every 500 ms even when the queue is empty or paused, so polling
                // continues until the callback is removed from the handler.
                pushEventSingleThreadScheduledExecutor.postDelayed(this, THROTTLE_MILLIS)
            }
        }

        val THROTTLE_MILLIS = 500L
    }

    private val pendingEvents = LinkedList<PushGatewayEvent>()

    private var periodId: Long = 0L
    private var lastRefreshTime: Long = 0
    private var retryCount = 0
    private var selectedGroupId: Long = 0L
    private var hasError = false
    private var currentEventId: String? = ""

    private var commentsCall: StreamStateType? = null
    private lateinit var eventLevelModel: EventLevelModel

    private val upcomingEvents = ArrayList<OnlineEventModel>()

    private val updates = ArrayList<InlineUpdate>()

    private var hasStarted = false
    private var lastEventId: Long = 0L
    private var fallbackVirtualEsport = false
    // Starts from a subscription to an empty source, so it holds a value before the first real
    // request.
    private var disposable: io.reactivex.disposables.Disposable = io.reactivex.Observable.empty<Any>().subscribe()
    private var hasUpsell = false

    private var inPlayEvent: InPlayEventModel? = null

    // A value of -1 marks an id that has not been set yet. Until it is set, isCurrentEvent matches
    // only -1.
    private var sportId: Long = -1L
    private var eventId: Long = -1L
    private var eventName: String = ""
    private var lastUpdateId: Long = -1L

    // Returns true only for 200, which also clears commentsCall. A 403 stores the no-coupons
    // message, and any other code stores the not-started message.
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

    private fun showLoadingError() {
        view?.hideLoading()
        (view as? EventLevelFragment)?.hideContent()
        view?.showErrorView("")
        hasError = false
    }

    private fun postMessageToView(message: String) {
        // If the view or its activity is gone, the message is silently dropped.
        view?.activity?.runOnUiThread {
            view?.showInfoMessage(message)
        }
    }

    // When hasError is set, the error view stays visible and the loading indicator is left as is.
    fun hideLoadingViews() {
        if (!hasError) {
            view?.hideLoading()
            view?.hideErrorView()
        }
    }

    // Clearing scheduled here lets the push queue resume draining after a failed load.
    fun showError() {
        view?.hideLoading()
        view?.showErrorView("")
        modelCollaborator.scheduled = false
    }

    fun loadCouponsByGroupId() {
        val callback = CouponsByGroupIdCallback()
        val params = GetEventCouponsByGroupId.Params.forEventCouponsByGroupIdAndPeriodId(
            eventId,
            selectedGroupId,
            periodId,
            0L
        )
        getCouponsByGroupIdUseCase.execute(callback, params)
    }

    // Without an attached view, the list is neither shown nor are loading views hidden.
    fun showRenderables(renderableList: List<Renderable>) {
        view?.let {
            it.updateAdapter(renderableList)
            hideLoadingViews()
        }
    }

    fun isCurrentEvent(id: Long): Boolean = eventId == id

    // The model's flag is used only when inPlayEvent exists and reports its model as available.
    // Otherwise fallbackVirtualEsport decides.
    fun isVirtualEsportEvent(): Boolean {
        return inPlayEvent
            ?.takeUnless { !it.isEventLevelModelAvailable }
            ?.let { it.eventLevelModel.isVirtualEsport }
            ?: fallbackVirtualEsport
    }

    internal inner class ContentItemsCallback : ApiObserver<List<WidgetSpec?>?>() {

        /**
         * Failures are ignored, so no widgets are loaded for this request.
         */
        override fun onApiError(e: BvApiException?) {
        }

        override fun onNetworkError(netEx: NetworkConnectionException?) {
        }

        /**
         * A null or empty result leaves the widgets untouched. Otherwise every held widget, not
         * only the new ones, is initialized with this presenter as host.
         */
        override fun onSuccess(widget: List<WidgetSpec?>?) {
            if (!widget.isNullOrEmpty()) {
                widgetFactory.load(widget, GameSource.EVENT_LEVEL, emptyList())

                widgets.forEach { widget: Widget<*, *> ->
                    widget.initialize(this@EventLevelPresenter)
                }
            }
        }
    }

    companion object {
        /**
         * Matches paths with /rest/sport/<digits>/tab or
         * /rest/sport/<digits>/meeting/<digits>/events. For example,
         * "a/rest/sport/100/meeting/7/events" matches, while "a/rest/sport/x/tab" does not.
         */
        private val EVENT_PATH_REGEX = ".*/rest/sport/[0-9]+/(tab|(meeting/[0-9]+/events)).*".toRegex()

        private fun logDebug(message: String) {
            AnalyticsEvents.logBreadcrumb("EventLevelPresenter $message")
        }
    }
}
