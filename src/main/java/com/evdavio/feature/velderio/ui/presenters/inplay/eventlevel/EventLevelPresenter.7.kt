package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel

import enhanced.outcomes.OutcomeEnhancer
import bridge.BridgeListener
import callback.ApiObserver
import com.evdavio.apiclient.data.constants.LiveStreamMediaType
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModelWithStatus
import com.evdavio.apiclient.data.models.streaming.LiveStreamDetailsModel
import com.evdavio.commons.presentation.views.recyclerview.rows.FilterScrollableListRow
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import com.evdavio.feature.velderio.domain.data.models.inplay.PushGatewayEvent
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsByGroupId
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventScoreboardComments
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import webview.BridgeController
import eventlevel.EmitEventCentreMessageCoroutine
import app.coroutines.CoroutineLauncher
import app.coroutines2.getOrCreateScope
import app.core.factory.Logger2 as AppLog
import http.HttpClientFactory
import app.rows3.SortedWidgetHolder
import app.inplay.eventlevel.CashoutListener
import app.inplay.eventlevel.EventLevelPushHandler
import analytics.logger.ProductRules
import streaming.ConnectionManager
import app.streaming.usecases.LiveStreamDetailsUseCase
import app.streaming.usecases.LiveStreamInfoUseCase
import tasks.StreamStartTask
import eventlevel2.ContentByUriUseCase
import usecases.EventSubscriptionHelper
import eventlevel2.MarketsUseCase
import eventlevel.ui.EventLevelView
import parcel.GameSource
import java.time.Instant
import java.util.ArrayList
import java.util.HashMap
import okhttp3.Request

/**
 * Presenter for the in-play event level screen; it handles refetched coupons, market push
 * subscriptions, content widgets and live stream start-up.
 */
class EventLevelPresenter(
    val accountManager: AccountManagerProxy,
    val bus: Bus,
    val modelCollaborator: EventLevelModelCollaborator,
    val scoreboardCollaborator: EventLevelScoreboardCollaborator,
    val renderableCollaborator: EventLevelRenderableCollaborator,
    val couponCollaborator: EventLevelPushHandler,
    val couponsInteractor: GetEventCouponsAndDescriptions,
    val eventSubscriptionHelper: EventSubscriptionHelper,
    val getCouponsByGroupId: GetEventCouponsByGroupId,
    val getEventScoreboardComments: GetEventScoreboardComments,
    val eventPushInteractor: LiveStreamInfoUseCase,
    val couponsInteractor2: LiveStreamDetailsUseCase,
    val connectionManager: ConnectionManager,
    val getContent: ContentByUriUseCase,
    val getMarketsForEvents: MarketsUseCase,
    val analyticsTracker: OutcomeEnhancer
) : SortedWidgetHolder<EventLevelView>(), CashoutListener, BridgeListener {
    inner class ContentItemsCallback : ApiObserver<Any?>() {
        /**
         * Content load errors are ignored, so the screen keeps whatever widgets it already has.
         */
        override fun onApiError(exception: BvApiException?) {
        }

        override fun onNetworkError(exception: NetworkConnectionException?) {
        }

        /**
         * A null or empty result leaves the widgets untouched; after a load every widget is
         * initialized with this presenter.
         */
        override fun onSuccess(result: Any?) {
            val items = result as List<*>?
            if (items != null && !items.isEmpty()) {
                contentRenderer.loadWidgets(items, GameSource.EVENT_LEVEL, emptyList())
                val widgets = widgetHolder.widgets
                val iterator = widgets.iterator()
                while (iterator.hasNext()) {
                    iterator.next().initialize(this@EventLevelPresenter)
                }
            }
        }
    }
}
