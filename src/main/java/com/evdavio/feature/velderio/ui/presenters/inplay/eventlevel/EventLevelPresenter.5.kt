package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel

import timber.log.Timber
import pelladex.navigation.PellaDexNavigationTargetMessage
import org.greenrobot.eventbus.Subscribe
import app.parcel2.CallToActionHolder
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import com.evdavio.apiclient.data.models.sports.PayloadObsaDexModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.domain.data.models.inplay.PushGatewayEvent
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsByGroupId
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventScoreboardComments
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import coupon.model.CouponIdHolder
import coupon.model.CouponRef
import coupon.model.CouponSummary
import coupon.model.CouponWithName
import cta.toCta
import disposables.TimerDisposable
import eventlevel.IntervalScheduler
import eventlevelmessages.CouponRowMessage
import app.velderio.model.SortingChoice
import app.velderio.model.ToggleState
import eventlevel.ui.EventLevelView
import eventmessages.ShowMoreCompetitionEventsMessage
import inplay.overview.params.UriHolder
import groupmessages.CouponGroupSelectedMessage
import java.util.LinkedList
import kotlinx.coroutines.launch
import worldcup.leaderboard.PellaDexNavigationUseCase
import worldcup.leaderboard.NavigationResult
import app.coroutines2.BasePresenter
import pushtopics.PushTopicListener
import refresh.RenderableListProvider
import refresh.RenderableListRefreshListener
import scopes.presenterScope
import scoreboardmessages.CommentsRequest
import streamevents.StreamStatusEvent
import tracking.EventLevelTracker
import tracking.SportsbookTracker
import usermessages.ResourceMessage
import usermessages.UserMessage

class EventLevelPresenter(
    val accountManager: AccountManagerProxy,
    val bus: Bus,
    val modelCollaborator: EventLevelModelCollaborator,
    val scoreboardCollaborator: EventLevelScoreboardCollaborator,
    val renderableCollaborator: EventLevelRenderableCollaborator,
    val renderableListProvider: RenderableListProvider,
    val couponsInteractor: GetEventCouponsAndDescriptions,
    val getCouponsByGroupId: GetEventCouponsByGroupId,
    val getEventScoreboardComments: GetEventScoreboardComments,
    val eventLevelTracker: EventLevelTracker,
    val velderioTracker: SportsbookTracker,
    val configProvider: PellaDexNavigationUseCase,
    val featureFlag: FeatureFlag
) : BasePresenter<EventLevelView>(),
    RenderableListRefreshListener,
    PushTopicListener {

    var lastUpdate = 0L
    var selectedGroupIndex = 0
    var selectedGroupId = -1L
    var infoMessage: UserMessage? = null
    lateinit var eventLevelModel: EventLevelModel
    var hasStarted = false

    val pushEventRouter = PushEventRouter()

    val pushEventQueue: LinkedList<PushGatewayEvent> =
        LinkedList()

    var eventTitle: String? = null
    val upcomingEvents = ArrayList<Any>()
    /**
     * This must be assigned before the first UriHolder arrives, because that handler disposes it
     * first.
     */
    lateinit var disposable: TimerDisposable

    var sportId = 0L
    var eventId = 0L
    var currentEventId: String = ""

    /**
     * Chain of push event handlers: an event goes to the first handler that accepts it.
     */
    abstract inner class PushEventHandler<T> {
        var next: PushEventHandler<T>? = null

        /**
         * An event that no handler in the chain accepts is dropped once next is null.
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

    @Subscribe
    fun onEvent(message: CouponIdHolder) {
        log("Hiding full list of scorecast outcomes for coupon: ${message.couponId}")
        val collaborator = renderableCollaborator
        val couponId = message.couponId
        var headerIndex = collaborator.findCouponHeaderIndex(couponId)
        if (headerIndex != -1) {
            val row = collaborator.model.renderables[headerIndex] as EventLevelCouponHeaderRow
            val renderables = collaborator.model.renderables
            val refreshListener = collaborator.renderableListRefreshListener
            val scorecastRenderer = collaborator.scorecastRenderer
            scorecastRenderer.expandedCouponIds.remove(row.coupon.couponId)
            // The header keeps one row visible, so everything beyond that one goes. With shownRows
            // 4, three rows are removed.
            val removedCount = row.shownRows - 1
            // Rows are removed only when the whole range after the header lies inside the list.
            if (headerIndex + removedCount + 1 < renderables.size) {
                for (i in 0 until removedCount) {
                    // Each removal shifts the next outcome row down into headerIndex + 2, so the
                    // same index is removed removedCount times.
                    renderables.removeAt(headerIndex + 2)
                }
            }
            // Outcome rows start two positions after the header
            headerIndex += 2
            refreshListener.onRenderablesRemoved(headerIndex, removedCount)
            // This matches the single row the collapse leaves behind.
            row.shownRows = 1
        }
    }

    @Subscribe
    fun onEvent(message: CouponRef) {
        log("Showing full list of scorecast outcomes for coupon: ${message.couponId}")
        val collaborator = renderableCollaborator
        val couponId = message.couponId
        var headerIndex = collaborator.findCouponHeaderIndex(couponId)
        if (headerIndex != -1) {
            val row = collaborator.model.renderables[headerIndex] as EventLevelCouponHeaderRow
            val renderables = collaborator.model.renderables
            val refreshListener = collaborator.renderableListRefreshListener
            val scorecastRenderer = collaborator.scorecastRenderer
            scorecastRenderer.expandedCouponIds.add(row.coupon.couponId)
            val outcomeRows = scorecastRenderer.createOutcomeRows(row)
            val shownRows = row.shownRows
            // The count grows by the inserted rows so a later collapse knows how many to remove.
            // Starting from 1 with 3 outcome rows it becomes 4, and a collapse removes 3.
            row.shownRows = outcomeRows.size + shownRows
            // Outcome rows start two positions after the header
            headerIndex += 2
            // The list is changed before the listener is told, so the inserted range is already in
            // place when it is read.
            renderables.addAll(headerIndex, outcomeRows)
            refreshListener.onRenderablesInserted(headerIndex, outcomeRows.size)
        }
    }

    @Subscribe
    fun onEvent(message: CouponWithName) {
        log("Showing less items for coupon: ${message.couponId}")
        val collaborator = renderableCollaborator
        val couponId = message.couponId
        val couponName = message.couponName
        val renderables = collaborator.model.renderables
        val header = EventLevelRenderableCollaborator.findCouponHeader(couponId, renderables)
        if (header != null) {
            val (headerRow, headerIndex) = header
            val coupon = collaborator.findCoupon(headerRow.coupon.couponId)
            if (coupon != null) {
                // Handler keys are matched to the coupon name ignoring case, and the first match
                // wins.
                val layoutHandler = collaborator.couponLayoutHandlers
                    .filterKeys { it.equals(couponName, ignoreCase = true) }
                    .values
                    .firstOrNull()
                if (layoutHandler != null) {
                    val refreshListener = collaborator.renderableListRefreshListener
                    val firstItemIndex = headerIndex + 1
                    // This takes up to message.count rows after the header, or fewer if the list
                    // ends sooner.
                    val removedRows = renderables.drop(firstItemIndex).take(message.count)
                    // The shown range is reset before re-rendering, so renderCoupon starts from an
                    // empty range.
                    layoutHandler.setShownRange(headerRow, 0, 0)
                    renderables.removeAll(removedRows)
                    refreshListener.onRenderablesRemoved(firstItemIndex, removedRows.size)
                    // The coupon is rendered only after the old rows are gone and their removal
                    // has been reported.
                    layoutHandler.renderCoupon(headerIndex, headerRow, coupon, renderables, refreshListener)
                }
            }
        }
    }

    @Subscribe
    fun onEvent(message: CouponSummary) {
        log("Showing more items for coupon: ${message.couponId}")
        val collaborator = renderableCollaborator
        val couponId = message.couponId
        val couponName = message.couponName
        val header = EventLevelRenderableCollaborator.findCouponHeader(couponId, collaborator.model.renderables)
        if (header != null) {
            val (headerRow, headerIndex) = header
            // The coupon may be null here and is passed to showMore as it is.
            val coupon = collaborator.findCoupon(headerRow.coupon.couponId)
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

    @Subscribe
    fun onEvent(message: CouponRowMessage) {
        val position = message.position
        val collaborator = renderableCollaborator
        val couponId = message.couponId
        collaborator.updateCouponRow(position, message.value, couponId)
    }

    @Subscribe
    fun onEvent(event: StreamStatusEvent) {
        log("Push update for event stream with status: ${event.status}")
        val status = event.status
        Timber.d("Push event %s status %s", eventId.toString(), status)
        // A finished stream keeps its content when shouldKeepContent() allows it. Otherwise the
        // content is cleared and an information message is shown. Either way the event is marked
        // as no longer live.
        if (status == "FINISHED") {
            if (shouldKeepContent()) {
                view?.setLive(false)
            } else {
                view.clearContent()
                infoMessage = ResourceMessage(UserMessage.Type.INFORMATION, 2132083627)
                view?.setLive(false)
                view.showMessage(infoMessage!!)
            }
        } else if (status == "AVAILABLE") {
            // The stored message is dropped before reloading, so it is not shown again over fresh
            // content.
            infoMessage = null
            reload()
        }
    }

    @Subscribe
    fun onEvent(message: ShowMoreCompetitionEventsMessage) {
        val competitionStatus = message.competitionStatus
        if (competitionStatus != null) {
            val collaborator = renderableCollaborator
            // An empty component model stands in when none is found.
            val obsaDex = collaborator.findObsaDex() ?: PayloadObsaDexModel()
            val virtualEsport = collaborator.model.isVirtualEsport
            val adapter = collaborator.contentAdapter
            val shownEvents = competitionStatus.shownEvents
            val pageSize = competitionStatus.pageSize
            // A page size of 0 reveals all of the competition's events at once. With 5 shown, a
            // page size of 10 gives 15; a page size of 0 with 30 events gives 35.
            competitionStatus.shownEvents =
                shownEvents + if (pageSize == 0) competitionStatus.competition.events.size else pageSize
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
                val parentRow = competitionStatus.parentRow
                val children = parentRow.renderableChildren
                if (children != null) {
                    // The position is read before the removal so the new rows take the show-more
                    // row's place among the children.
                    val childIndex = children.indexOf(showMoreRow)
                    parentRow.renderableChildren?.remove(showMoreRow)
                    parentRow.renderableChildren?.addAll(childIndex, newRows)
                    // The children list and the child count are kept in step with the edited
                    // renderableChildren.
                    parentRow.children = parentRow.renderableChildren
                    parentRow.numberOfChildren = parentRow.renderableChildren?.size ?: 0
                }
                // New rows go where the show-more row was, keeping the flat list in the same order
                // as the parent's children.
                renderCollab.renderables.addAll(index, newRows)
                // The current market selection is applied again so the newly built rows show the
                // chosen markets.
                if (adapter.hasMarketSelection) {
                    val sportId = adapter.sportId
                    val marketType = adapter.marketType
                    val markets = adapter.marketsScoreboards.flatMap { it.value.markets ?: emptyList() }
                    adapter.renderCollab.updateMarkets(sportId, marketType, null, markets)
                }
                val listRefreshListener = renderCollab.listRefreshListener
                // The first new row takes the slot of the removed show-more row, so only the rest
                // count as inserted. With the show-more row at 10 and 4 new rows, rows 11 to 13
                // are reported, a count of 3.
                index++
                listRefreshListener.onRangeInserted(index, newRows.size - 1)
            }
        }
    }

    @Subscribe
    fun onEvent(message: CouponGroupSelectedMessage) {
        // A group id of 0 is ignored, and only the fragment whose index matches reacts.
        if (message.groupId != 0L && isCurrentFragment(message.fragmentIndex)) {
            val groupId = message.groupId
            log("New coupon group selected: $groupId")
            selectedGroupIndex = message.groupIndex
            val groupIndex = selectedGroupIndex
            selectedGroupId = groupId
            // The collaborator's index is updated before loading so the loaded group renders under
            // the right tab.
            renderableCollaborator.selectedGroupIndex = groupIndex
            view.showLoading()
            loadCouponGroup()
        }
    }

    @Subscribe
    fun onEvent(message: UriHolder) {
        view?.setLive(false)
        view?.setSport("")
        currentEventId = message.uri
        // hasStarted is reset so the ticker shows loading for the new event.
        hasStarted = false
        // The previous timer is disposed first so only one loading ticker runs. The new one shows
        // loading every 250 ms until hasStarted is set.
        disposable.dispose()
        disposable = IntervalScheduler.subscribeEvery(
            250L,
            IntervalScheduler.defaultUnit
        ) {
            if (!hasStarted) view?.showLoading()
        }
        startLoading()
    }

    @Subscribe
    fun onEvent(message: SortingChoice) {
        // When no view is attached, the sorting message does nothing.
        view?.run {
            getSorting().apply {
                // The flag picks which sorting section changes, accumulators or competitions, and
                // both set descending and the dimension.
                if (message.ascending) {
                    getAccumulators().apply {
                        setDescending(true)
                        setSortingDimension(message.dimension)
                    }
                } else {
                    getCompetitions().apply {
                        setDescending(true)
                        setSortingDimension(message.dimension)
                    }
                }
            }.also {
                // The same sorting goes to the view and the collaborator so the list and its data
                // agree.
                applySorting(it)
                renderableCollaborator.applySorting(it)
            }
        }
    }

    @Subscribe
    fun onEvent(message: ToggleState) {
        view?.run {
            getSorting().apply {
                if (message.enabled) {
                    getAccumulators().apply {
                        // This flips the current direction of the chosen section.
                        setDescending(!this.isDescending)
                    }
                } else {
                    getCompetitions().apply {
                        setDescending(!this.isDescending)
                    }
                }
            }.also {
                applySorting(it)
                renderableCollaborator.applySorting(it)
            }
        }
    }

    @Subscribe
    fun onEvent(message: CommentsRequest) {
        view.showLoading()
        val observer = ScoreboardCommentsObserver()
        val params = GetEventScoreboardComments.Params
            .forEventScoreboardComments(sportId, eventId)
        getEventScoreboardComments.execute(observer, params)
    }

    @Subscribe
    fun onEvent(target: PellaDexNavigationTargetMessage) {
        view?.showLoading()
        presenterScope(this).launch {
            // Both outcomes hide the loading indicator. A failure falls back to posting the legacy
            // open message.
            when (val result = configProvider.navigate(target.eventInt)) {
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
}
