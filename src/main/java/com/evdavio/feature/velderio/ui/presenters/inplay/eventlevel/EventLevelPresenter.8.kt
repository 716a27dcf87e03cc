package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel

import android.os.Handler
import android.os.Looper
import analytics.logger.ProductRules
import app.analytics.AnalyticsTracker
import app.cache.CacheStore
import app.config.ConfigurationProvider
import app.core.factory.Logger2
import app.mvp.WidgetHolder
import app.network.NetworkConnectivityMonitor
import app.push.CouponCollaborator
import app.push.OnCashoutUpdateListener
import app.request.StreamStateInfo
import app.request.StreamStateType
import app.topics.Observer
import callback.ApiObserver
import com.evdavio.apiclient.data.models.streaming.LiveStreamInfoPayloadModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import com.evdavio.feature.velderio.domain.data.models.inplay.PushGatewayEvent
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import eventlevel.ui.EventLevelView
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.LinkedList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import webview.BridgeController

class EventLevelPresenter(
    val accountManager: AccountManagerProxy,
    val bus: Bus,
    val modelCollaborator: EventLevelModelCollaborator,
    val scoreboardCollaborator: EventLevelScoreboardCollaborator,
    val renderableCollaborator: EventLevelRenderableCollaborator,
    val couponCollaborator: CouponCollaborator,
    val connectivityMonitor: NetworkConnectivityMonitor,
    val cacheStore: CacheStore,
    val analyticsTracker: AnalyticsTracker,
    val configProvider: ConfigurationProvider,
    val featureFlag: FeatureFlag
) : WidgetHolder<EventLevelView>(), OnCashoutUpdateListener, Observer {
    companion object {
        /**
         * For "/horse-racing/abc/x", group 1 is "horse-racing" and group 2 is "abc", since `[^/]+`
         * stops at the next slash.
         */
        val EVENT_PATH_REGEX = Regex("/(horse-racing|greyhound-racing)/([^/]+)")
    }
}
