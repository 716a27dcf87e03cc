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

    var subscription: BridgeController? = null
    var retryCount = 0
    var hasError = false
    var commentsCall: StreamStateType? = null
    var hasUpsell = false
    var inPlayEvent: InPlayEventModel? = null
    val eventQueue = LinkedList<PushGatewayEvent>()
    var currentEventId: String? = null
    var sportId = 0L
    var eventId = 0L

    // Chain of handlers: an event this handler can't handle is passed on to the next one.
    abstract inner class PushEventHandler<T> {
        var next: PushEventHandler<T>? = null
        fun dispatch(event: PushGatewayEvent) {
            // If no handler in the chain accepts the event, it is dropped once `next` is null.
            if (canHandle(event)) handle(event) else next?.dispatch(event)
        }

        abstract fun canHandle(event: PushGatewayEvent): Boolean
        abstract fun handle(event: PushGatewayEvent)
    }

    inner class EventCode1Handler : PushEventHandler<PushGatewayEvent>() {
        /**
         * Code 1 is claimed here with no action, so it never reaches later handlers.
         */
        override fun canHandle(event: PushGatewayEvent): Boolean = event.eventCode == 1
        override fun handle(event: PushGatewayEvent) {
        }
    }

    inner class InRunningTransitionHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent): Boolean = event.eventCode == 4
        override fun handle(event: PushGatewayEvent) {
            // The view is told at most once per push event, even if the list names this event
            // twice. A null list does nothing.
            event.inRunningTransition.eventsRemoved?.firstOrNull {
                it.sportId == sportId && it.eventId == eventId
            }?.also { view?.onEventRemoved() }
        }
    }

    inner class MarketSummaryHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent): Boolean = event.eventCode == 5
        override fun handle(event: PushGatewayEvent) {
            modelCollaborator.updateMarkets(event.eventSummary)
        }
    }

    inner class LiveStreamInfoCallback : ApiObserver<LiveStreamInfoPayloadModel>() {
        override fun onSuccess(liveStreamInfoPayloadModel: LiveStreamInfoPayloadModel) {
            // Not authorised: the ERROR state is only stored, not shown. `apply` returns the
            // non-null model, so the status `when` after `?:` runs only for authorised payloads.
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
                        // commentsCall was assigned just above, so the `!!` cannot fail here.
                        view?.showFilter(commentsCall!!)
                    }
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
                        // For virtual esports, NOT_YET_AVAILABLE is handled like AVAILABLE: the
                        // stream id is kept and no message is shown.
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
            // This runs for every payload, authorised or not, after the stream state has been
            // recorded.
            if (!ProductRules.appliesToSport(sportId)) {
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
                ProductRules.appliesToSport(sportId) -> runSearch()
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            view?.showDefaultError()
        }

        override fun onApiError(e: BvApiException) {
        }
    }

    inner class RenderableCallback constructor(val meetingHeaderIndex: Int?) :
        ApiObserver<Map<*, *>>() {
        override fun onSuccess(response: Map<*, *>) {
            // Responses that arrive after detaching are ignored, and hasError keeps its old value.
            if (isAttached) {
                hasError = false
                renderableCollaborator.apply {
                    // The meeting header is expanded before the markets are updated, and only when
                    // an index was given.
                    meetingHeaderIndex?.also { expandMeetingHeader(it) }
                    updateMarketsScoreboards(response)
                }
                view?.hideLoading()
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            showErrorState()
        }

        override fun onApiError(e: BvApiException) {
            showErrorState()
        }
    }

    inner class HlsUrlCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            postMessageToView(this@EventLevelPresenter, null)
        }

        /**
         * OkHttp calls this off the main thread. The failure branch posts to the main looper
         * because showErrorState touches the view.
         */
        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                postMessageToView(this@EventLevelPresenter, try {
                        // hlsUrl is read only when mapStatusToError returns true. Otherwise the
                        // view receives null, as it does on a transport failure.
                        if (mapStatusToError(this@EventLevelPresenter, response.code)) {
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
                Handler(Looper.getMainLooper()).post {
                    showErrorState()
                }
            }
        }
    }
}
