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
}
