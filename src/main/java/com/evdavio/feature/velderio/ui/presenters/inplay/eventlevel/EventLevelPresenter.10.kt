package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel

import analytics.Analytics
import app.rows3.SortedWidgetHolder
import scoreboard.model.ScoreboardCommentHolder
import scoreboard.model.ScoreboardHolder
import scoreboard.model.ScoreboardStatsHolder
import callback.ApiObserver
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelNavigationModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelUpcomingEvent
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments.CommentsModelWithStatus
import com.evdavio.commons.presentation.views.widget.Widget
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import com.evdavio.feature.velderio.domain.data.models.inplay.PushGatewayEvent
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import coupons.CouponListener
import coupons.EventLevelCouponCollaborator
import io.reactivex.disposables.Disposable
import app.core.factory.Logger2 as AppLogger
import inplay.overview.params.UriHolder
import parcel.GameSource
import preferences.Preferences
import pushgateway.PushGatewayListener
import rendering.ContentRenderer
import eventlevel.IntervalScheduler
import state.EventState
import eventlevel.ui.EventLevelView
import java.util.LinkedList

class EventLevelPresenter(
    val bus: Bus,
    val modelCollaborator: EventLevelModelCollaborator,
    val scoreboardCollaborator: EventLevelScoreboardCollaborator,
    val renderableCollaborator: EventLevelRenderableCollaborator,
    val couponCollaborator: EventLevelCouponCollaborator,
    val getEventCouponsAndDescriptions: GetEventCouponsAndDescriptions,
    val contentRenderer: ContentRenderer,
    val analytics: Analytics,
    val preferences: Preferences
) : SortedWidgetHolder<EventLevelView>(),
    CouponListener,
    PushGatewayListener {

    companion object {
        /**
         * The pattern is "/event/", digits, "-.inplay", then lowercase letters, digits, '/' or
         * '-'. For example, "/event/42-.inplay/foot-ball" matches.
         */
        val EVENT_PATH_REGEX = Regex(
            "/event/\\d+-\\.inplay([/a-z0-9-])+")
    }

    // Links the push event handlers; an event goes to the first handler that accepts it.
    inner class HandlerChain {
        /**
         * All dispatching starts at this head, and the order of the `then` calls sets which
         * handler is tried first.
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

    abstract inner class PushEventHandler<T : PushGatewayEvent> {
        var next: PushEventHandler<T>? = null
        /**
         * An event stops at the first handler whose canHandle is true. If no handler accepts it,
         * it is dropped without error.
         */
        fun dispatch(event: T) {
            if (canHandle(event)) {
                handle(event)
            } else {
                next?.dispatch(event)
            }
        }
        abstract fun canHandle(event: T): Boolean
        abstract fun handle(event: T)
        fun <S : PushGatewayEvent> then(next: PushEventHandler<S>): PushEventHandler<S> {
            // The cast is only checked at compile time; it lets handlers with different event
            // types share one chain. Returning `next` lets `then` calls link each handler to the
            // one before it.
            @Suppress("UNCHECKED_CAST") this.next = next as PushEventHandler<T>
            return next
        }
    }

    inner class ScoreboardHandler : PushEventHandler<PushGatewayEvent>() {
        /**
         * A code 2 event for another event id is not accepted here and is passed down the chain.
         */
        override fun canHandle(event: PushGatewayEvent) = event.eventCode == 2 && eventId == event.scoreboard.eventId
        override fun handle(event: PushGatewayEvent) {
            // For virtual esport events the scoreboard push is still accepted, so later handlers
            // never see it, but nothing is updated.
            if (isVirtualEsportEvent()){
                return
            }
            periodId = event.scoreboard.periodCode
            val model = event.scoreboard
            modelCollaborator.updateModel(model)
            scoreboardCollaborator.updateScoreboard(model)
            bus.postSticky(ScoreboardHolder(event.scoreboard))
        }
    }

    inner class PeriodChangeHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent) = event.eventCode == 6
        override fun handle(event: PushGatewayEvent) {
            periodId = event.periodChange.periodId
            // This avoids scheduling a second refresh while one is already running.
            if (!modelCollaborator.isRefreshing) {
                modelCollaborator.scheduleRefresh()
            }
        }
    }

    inner class CommentHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent) = event.eventCode == 7
        override fun handle(event: PushGatewayEvent) {
            modelCollaborator.applyCommentDescription(event.comment)
            bus.postSticky(ScoreboardCommentHolder(event.comment))
        }
    }

    inner class StatsHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent) = event.eventCode == 8
        override fun handle(event: PushGatewayEvent) = bus.postSticky(ScoreboardStatsHolder(event.stats))
    }

    inner class TimelineHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent) = event.eventCode == 9
        override fun handle(event: PushGatewayEvent) {
            modelCollaborator.updateTimeline(event.timeline)
            val eventLevelFragment = view as EventLevelFragment

            eventLevelFragment.onTimelineUpdated(event.timeline)

        }
    }

    inner class EventLevelCallback : ApiObserver<Any?>() {

        override fun onSuccess(o: Any?) {
            (o as EventLevelModel?)?.let { model ->
                if (!isAttached()) {
                    return
                }
                hasError = false
                sportId = model.sportId
                eventId = model.eventId
                couponCollaborator.lastUpdateId = eventId
                upcomingEvents.clear()
                model.upcomingEvents?.let { upcomingEvents.addAll(it) }
                navigationModels.clear()
                model.virtualEsportsFilter?.let { navigationModels.addAll(it) }
                when {
                    // If the current event is not in the upcoming list, the last upcoming event's
                    // URI is posted instead, and the view is not updated in this branch.
                    upcomingEvents.isNotEmpty() && upcomingEvents.find { isCurrentEvent(it.id) } == null -> {
                        bus.postSticky(UriHolder(upcomingEvents.last().uri))
                    }
                    // If the last event id is still listed after the event started, the list is
                    // trimmed and hasStarted is reset before moving on to the last entry.
                    upcomingEvents.isNotEmpty() && hasStarted && upcomingEvents.find { lastEventId == it.id } != null -> {
                        removeUpcomingEvent(upcomingEvents)
                        hasStarted = false
                        bus.postSticky(UriHolder(upcomingEvents.last().uri))
                    }
                    else -> {
                        removeUpcomingEvent(upcomingEvents)

                        // The previous timer is disposed first so only one onTimerTick interval
                        // runs, even after repeated loads. The `disposable` property must already
                        // be set, or reading this lateinit throws.
                        disposable.dispose()
                        disposable = IntervalScheduler.subscribeEvery(250L) {
                            onTimerTick()
                        }

                        inPlayEvent?.run {
                            eventLevelModel = model

                            // Existing coupon subscriptions are dropped before the new model is
                            // applied, so the old and new ones never coexist.
                            couponCollaborator.unsubscribeAll()
                            applyEventModel(this)
                        }

                        // Navigation is enabled only when the model supplied a non-empty virtual
                        // esports filter.
                        view?.setEnabled(navigationModels.isNotEmpty())
                        view?.showTitle(inPlayEvent?.eventLevelModel?.sportDescription ?: "")
                        view?.showList(upcomingEvents)
                        view?.hideLoading()

                    }

                }
            }
        }

        override fun onApiError(e: BvApiException) {
            AppLogger.error("Got api error: %s", e.message)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            view?.showDefaultError()
        }
    }

    inner class ContentItemsCallback : ApiObserver<Any?>() {

        override fun onSuccess(o: Any?) {
            (o as List<Widget>?)?.takeIf { it.isNotEmpty() }?.let {
                contentRenderer.loadWidgets(it, GameSource.EVENT_LEVEL, emptyList())
                // Every held widget is initialized again, not only the new ones.
                widgets.forEach { it.initialize(this@EventLevelPresenter) }
            }
        }

        override fun onApiError(e: BvApiException?) {
        }

        override fun onNetworkError(e: NetworkConnectionException?) {
        }

    }

    inner class CommentsCallback : ApiObserver<Any?>() {
        override fun onSuccess(o: Any?) {
            (o as CommentsModelWithStatus?)?.let {
                modelCollaborator.applyComments(it.result)

                (view as? EventLevelFragment)?.onCommentsUpdated(it.result)
            }
            // The loading indicator is hidden and hasError is cleared on every outcome, including
            // API and network errors.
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

    val connectionListener = ConnectionListener()

    val pendingEvents = LinkedList<PushGatewayEvent>()

    var inPlayEvent: InPlayEventModel? = null
    var eventState: EventState? = null
    val upcomingEvents = ArrayList<EventLevelUpcomingEvent>()
    val navigationModels = ArrayList<EventLevelNavigationModel>()

    var eventId: Long = 0L
    var lastEventId: Long = 0L
    var sportId: Long = 0L

    var periodId: Long = 0L
    var marketCode: Long = 0L

    var hasError: Boolean = false
    var hasStarted: Boolean = false
    lateinit var disposable: Disposable
}
