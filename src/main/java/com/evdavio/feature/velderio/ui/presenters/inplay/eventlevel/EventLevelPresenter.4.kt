package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel

import app.analytics.AnalyticsEvents
import worldcup.leaderboard.PellaDexNavigationUseCase
import bridge.BridgeListener
import bridgemessage.MessageType
import bridgemessage.SdkStatus
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponGroupModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelUpcomingEvent
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.apiclient.data.models.sports.FilterModel
import com.evdavio.commons.presentation.views.recyclerview.rows.FilterScrollableListRow
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import com.evdavio.feature.velderio.domain.data.models.inplay.PushGatewayEvent
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import com.evdavio.pgate.data.models.PushGatewayCashoutModel
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.models.inplay.PushGatewayInRunningTransitionModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import couponheader.MultiStakeMessage
import couponheader.SingleStakeMessage
import eventlevel2.ContentByUriUseCase
import eventcontent.EventSubscriptionHelper
import eventlevel2.UpcomingEventsUseCase
import inplay.EventLevelDto
import app.inplay.eventlevel.EventLevelPushHandler
import eventpush.EventLevelPushListener
import org.greenrobot.eventbus.Subscribe
import eventlevel.ui.EventLevelView
import app.pricing.events.LinkItem
import app.streaming.usecases.LiveStreamDetailsUseCase
import app.streaming.usecases.LiveStreamInfoUseCase
import app.streaming.usecases.PushGatewayStreamListener
import app.core.factory.Logger2
import messages.UriTarget
import org.json.JSONObject
import enhanced.outcomes.OutcomeEnhancer
import app.rows3.SortedWidgetHolder
import app.recycler.Renderable
import subscriptions.Disposable
import java.util.LinkedList
import kotlin.UninitializedPropertyAccessException

class EventLevelPresenter(
    private val modelCollaborator: EventLevelModelCollaborator,
    private val scoreboardCollaborator: EventLevelScoreboardCollaborator,
    private val renderableCollaborator: EventLevelRenderableCollaborator,
    private val couponCollaborator: EventLevelPushHandler,
    private val couponsInteractor: GetEventCouponsAndDescriptions,
    private val eventSubscriptionHelper: EventSubscriptionHelper,
    private val eventPushInteractor: LiveStreamInfoUseCase,
    private val couponsInteractor2: LiveStreamDetailsUseCase,
    private val connectivityMonitor: PushGatewayStreamListener,
    private val getContent: ContentByUriUseCase,
    private val cacheStore: UpcomingEventsUseCase,
    private val analyticsTracker: OutcomeEnhancer,
    private val configProvider: PellaDexNavigationUseCase,
) : SortedWidgetHolder<EventLevelView>(),
    EventLevelPushListener,
    BridgeListener {
    private lateinit var eventIdentifier: String
    private var periodId = 0L
    private var retryCount = 0
    private var selectedGroupId = 0L
    private lateinit var disposable: Disposable
    private lateinit var eventLevelModel: EventLevelModel
    private var hasStarted = false
    private var lastEventId = 0L

    private var fallbackVirtualEsport = false
    private var hasLoaded = false
    private var hasUpsell = false
    private var sportId = 0L
    private var eventId = 0L
    private var inPlayEvent: InPlayEventModel? = null
    /**
     * Push updates other than end-of-event are appended here in arrival order instead of being
     * applied straight away.
     */
    private val pendingEvents = LinkedList<PushGatewayEvent>()
    private val upcomingEvents = arrayListOf<EventLevelUpcomingEvent>()
    private val pendingRows = arrayListOf<Renderable>()

    private var initialLoadDone = false

    /**
     * Chain of Responsibility for handling PushGatewayEvent types.
     */
    abstract inner class PushEventHandler<T> {
        var next: PushEventHandler<T>? = null

        /**
         * The first handler whose canHandle is true takes the event and later handlers are not
         * asked. If none accepts it, the event is dropped without notice.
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

    /**
     * Selects the closest group with coupons to the currently selected one, looking first at the
     * groups before it (nearest first) and then at the groups after it.
     */
    private fun selectNextGroupWithCoupons(groups: List<EventLevelCouponGroupModel>?): Boolean {
        // Returns false and leaves selectedGroupId unchanged when groups is null, when no group
        // has the selected id, or when no other group has coupons. For A(2), B(0), C(selected),
        // D(5), the scan of previous groups skips B and picks A, even though D is adjacent.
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
                    // Only the first group with the selected id is considered; later duplicates
                    // are ignored.
                    break
                }
                previous.add(groups[currentIndex])
            }
        }
        if (hasSelectedGroup) {
            // The filter index is recomputed only when the selection actually moved.
            updateSelectedIndex(groups)
        }
        return hasSelectedGroup
    }

    /**
     * Elvis binds tighter than `>`, so this reads `(couponCount ?: 0) > 0`. A null list or no
     * group matching selectedGroupId counts as having no coupons.
     */
    private fun hasSelectedCoupons(groups: List<EventLevelCouponGroupModel>?) = (groups?.firstOrNull { it.id == selectedGroupId })?.couponCount ?: 0 > 0

    private fun setEventLevelModel(eventLevelModel: EventLevelModel) {
        // The same model is pushed to the in-play event when present, this field and the
        // scoreboard model so all three stay in step.
        inPlayEvent?.setEventLevelModel(eventLevelModel)
        this.eventLevelModel = eventLevelModel
        scoreboardCollaborator.eventModel.setEventLevelModel(eventLevelModel)
    }

    private fun showEventHeader() {
        // eventLevelModel is lateinit, so reading it before setEventLevelModel would throw.
        // Instead the header is skipped and a non-fatal is logged.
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

    private fun matchesFragmentIndex(index: Int): Boolean {
        // View must be an EventLevelFragment at this point or the cast throws. Stake messages
        // whose number differs from this fragment's hashSeed are ignored.
        val inPlayEventLevelFragment = view as EventLevelFragment
        return inPlayEventLevelFragment.hashSeed == index
    }

    private fun hideLoadingIfNoError() {
        view?.hideLoading()
        // The error view is hidden only on the first successful load. Later loads only hide the
        // spinner, but the error flag is cleared every time.
        if (!initialLoadDone) {
            view?.hideError()
            initialLoadDone = true
        }
        modelCollaborator.setHasError(false)
    }

    fun refreshCoupon(coupon: EventLevelCouponModel) {
        renderableCollaborator.refreshCouponRow(coupon)
    }

    private fun applyScoreboardComments() {
        modelCollaborator.model.eventLevelModel.scoreboard?.comments?.forEach {
            modelCollaborator.applyCommentDescription(it)
        }
        // The period description is applied after the comments, once per call.
        modelCollaborator.model.eventLevelModel.scoreboard?.setPeriodFullDescription(modelCollaborator.periodDescription)
    }

    private fun updateSelectedIndex(couponsGroup: List<EventLevelCouponGroupModel>?) {
        couponsGroup?.let {
            // The index counts only groups with coupons. For X(0), Y(3), Z(1) with Z selected, the
            // index is 1. If the selected group has no coupons, nothing is set.
            it
                .filter { group -> group.couponCount > 0 }
                .forEachIndexed { i, group ->
                    if (group.id == selectedGroupId) {
                        Logger2.logTree.debugFormatted("Selected index will be: %s", i)
                        // retryCount holds the selected filter index here, matching what is passed
                        // to setSelectedFilterIndex.
                        retryCount = i
                        renderableCollaborator.setSelectedFilterIndex(i)
                    }
                }
        }
    }

    fun notifyItemChanged(position: Int) {
        view?.showTitle(position)
        onListUpdated()
    }

    fun notifyItemsChanged(startIndex: Int, count: Int) {
        view?.showRange(startIndex, count)
        onListUpdated()
    }

    fun notifyItemsRemoved(position: Int, count: Int) {
        view?.notifyRangeChanged(position, count)
        onListUpdated()
    }

    fun showErrorState2() {
        view?.refreshList()
        onListUpdated()
    }

    /**
     * Status changes from the bridge are ignored.
     */
    override fun onStatusChange(status: SdkStatus) {}

    override fun onPushTopic(topic: MessageType, message: JSONObject) {
        // Only a playback auth request triggers a re-subscription to pushes; every other topic is
        // ignored.
        if (topic === MessageType.VIDEO_PLAYBACK_AUTH_REQUEST) {
            subscribeToPushes()
        }
    }

    // ----------------------------------------------------
    // EventLevelPushListener    (Start)
    // ----------------------------------------------------

    override fun onTransitionUpdate(transition: PushGatewayInRunningTransitionModel) {
        logDebug("Push update for inrunning transition")
        Logger2.logTree.logFormatted("Subs - Event - IRT - There are %s new events, and %s removed events", transition.eventsAdded.size, transition.eventsRemoved.size)
        pendingEvents.add(PushGatewayEvent(transition))
    }

    override fun onScoreboardUpdate(scoreboard: ScoreboardBaseModel) {
        logDebug("Push update for scoreboard")
        Logger2.logTree.logFormatted("Subs - Event - S - Change in event %s status %s", scoreboard.eventId, if (scoreboard.clockStatus == null) "NULL" else scoreboard.clockStatus!!)

        // End of event is not queued. The current event leaves the upcoming list, the view goes
        // non-live and the content reloads.
        if ("END_OF_EVENT" == scoreboard.clockStatus) {
            val currentEvent = upcomingEvents.firstOrNull { it.id == eventId }
            currentEvent?.let { upcoming ->
                lastEventId = upcoming.id
                // An upcoming entry with id 0 still updates lastEventId but does not set
                // hasStarted.
                if (upcoming.id != 0L) {
                    hasStarted = true
                }
                upcomingEvents.remove(upcoming)
            }
            view?.showList(upcomingEvents)
            view?.setLive(false)
            startLoading()
        } else {
            pendingEvents.add(PushGatewayEvent(scoreboard))
        }
    }

    /**
     * Market summaries are ignored and never reach pendingEvents.
     */
    override fun onMarketSummaryUpdate(marketSummary: PushGatewayMarketSummaryModel) {
    }

    override fun onMarketUpdate(market: PushGatewayMarketModel) {
        logDebug("Push update for market: " + market.marketId)
        Logger2.logTree.logFormatted("Subs - Event - Change in market %s, outcome %s. New price: %s", market.marketId, market.outcomeId, market.decimalPrice)
        pendingEvents.add(PushGatewayEvent(market))
    }

    override fun onCommentUpdate(comment: ScoreboardCommentModel) {
        logDebug("Push update for scoreboard comments")
        Logger2.logTree.logFormatted("Subs - Event - C - New comment arrived: %s", comment.comment)
        pendingEvents.add(PushGatewayEvent(comment))
    }

    override fun onCashout(cashoutModel: PushGatewayCashoutModel) {
        // Cashout pushes are ignored for virtual esport events.
        if (!isVirtualEsportEvent) {
            var filterRow: FilterScrollableListRow?
            val openBets: FilterModel? =
                renderableCollaborator.findFilterRow().also {
                    filterRow = it
                }?.list?.firstOrNull {
                    it.isOpenBets
                }
            if (openBets != null) {
                // Any type other than SETTLED or NEW leaves the badge as it is.
                when (cashoutModel.type) {
                    "SETTLED" -> openBets.badgeCount = openBets.badgeCount - 1
                    "NEW" -> openBets.badgeCount = openBets.badgeCount + 1
                }
                // Only the filter row is refreshed while the open bets badge stays positive. A
                // badge of 1 followed by SETTLED reaches 0 and falls through to a full reload, as
                // does a missing open bets filter.
                if (openBets.badgeCount > 0 && filterRow != null) {
                    renderableCollaborator.renderableListRefreshListener.notifyItemChanged(
                        renderableCollaborator.model.renderables.indexOf(filterRow!!),
                    )
                    return
                }
            }
            startLoading()
        }
    }

    // Widgets are inserted at the top of the list
    override fun onWidgetsReceived(widgets: ArrayList<Renderable>) {
        renderableCollaborator.manageWidgets(widgets)
    }

    // ----------------------------------------------------
    // EventBus    (Start)
    // ----------------------------------------------------

    @Subscribe
    fun onEvent(filterSelected: LinkItem) {

        // A new filter link starts from the first filter with no group selected, before the
        // content for its uri is requested.
        eventIdentifier = filterSelected.uri
        retryCount = 0
        selectedGroupId = 0

        // Reset the options
        renderableCollaborator.setSelectedFilterIndex(0)
        view.showLoading()

        getContent.execute(EventLevelContentCallback(), ContentByUriUseCase.ContentByUriParams(filterSelected.uri))
    }

    @Subscribe
    fun onEvent(message: UriTarget) {
        eventIdentifier = message.uri
        // Unlike a filter link, a uri target keeps its own filter index and leaves selectedGroupId
        // untouched.
        retryCount = message.targetId
        renderableCollaborator.setSelectedFilterIndex(retryCount)

        view.showLoading()
        getContent.execute(EventLevelContentCallback(), ContentByUriUseCase.ContentByUriParams(message.uri))
    }

    @Subscribe
    fun onEvent(message: MultiStakeMessage) {
        if (matchesFragmentIndex(message.number)) {
            val couponId = message.couponId
            logDebug("Collapsing header for coupon: $couponId")
            val stakeIndex = message.stake
            val childCount = message.count
            renderableCollaborator.collapseCoupon(stakeIndex, childCount, couponId)
        }
    }

    @Subscribe
    fun onEvent(message: SingleStakeMessage) {
        if (matchesFragmentIndex(message.number)) {
            val couponId = message.couponId
            logDebug("Expanding header for coupon: $couponId")
            renderableCollaborator.expandCoupon(couponId, message.stake)
        }
    }
}
