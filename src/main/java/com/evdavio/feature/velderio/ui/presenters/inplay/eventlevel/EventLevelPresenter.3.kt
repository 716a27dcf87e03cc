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
