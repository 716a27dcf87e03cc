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
    var currentEventId: String? = null
    val pendingCoupons: ArrayList<Any> = ArrayList()
    var sportId: Long = 0
    var eventId: Long = 0
    var eventIdentifier: String = ""
    var periodId: Long = 0
    var selectedGroupId: Long = 0
    var lastRefreshTime: Long = 0
    var retryCount: Int = 0
    var hasStarted = false
    var bridgeController: BridgeController? = null
    var inPlayEvent: InPlayEventModel? = null

    // Chain of handlers: an event this handler can't handle is passed on to the next one.
    abstract inner class PushEventHandler<T> {
        var next: PushEventHandler<T>? = null

        /**
         * Each handler either handles the event or passes it on, so at most one handler acts on
         * it; if no handler in the chain accepts it, the event is dropped without notice.
         */
        fun dispatch(pushGatewayEvent: PushGatewayEvent) {
            if (canHandle(pushGatewayEvent)) {
                handle(pushGatewayEvent)
            } else {
                next?.dispatch(pushGatewayEvent)
            }
        }

        abstract fun canHandle(pushGatewayEvent: PushGatewayEvent): Boolean

        abstract fun handle(pushGatewayEvent: PushGatewayEvent)
    }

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

    inner class EventLevelRefetchCallback : ApiObserver<Any?>() {
        /**
         * API and network failures take the same refetch failure path.
         */
        override fun onApiError(exception: BvApiException) {
            onRefetchFailed()
        }

        override fun onNetworkError(exception: NetworkConnectionException) {
            onRefetchFailed()
        }

        override fun onSuccess(result: Any?) {
            val model = result as EventLevelModelWithStatus?
            modelCollaborator.isFetching = false
            if (model == null) {
                return
            }
            val eventLevel = model.result
            if (eventLevel == null || !isActive()) {
                return
            }
            // The refetched model is stored on the in-play event; with no in-play event nothing
            // below runs.
            val event = inPlayEvent?.also { it.eventLevelModelRefetch = eventLevel } ?: return
            val eventLevelModelRefetched = event.eventLevelModelRefetch ?: return

            val eventSummaryListener = modelCollaborator.eventSummaryListener
            val refetchEventLevel = modelCollaborator.model.eventLevelModelRefetch
            logDebug("Event coupons refetch")
            // With several coupon groups the filter row and coupons are updated in place;
            // otherwise coupons are requested again for the selected group.
            if (eventSummaryListener.hasMultipleCouponGroups(refetchEventLevel!!.couponGroups!!)) {
                eventSummaryListener.updateCouponGroups(refetchEventLevel.couponGroups!!)
                val renderables = eventSummaryListener.renderableCollaborator
                val filterIndex = renderables.filterRowIndex()
                val filterItems = EventLevelRenderableCollaborator.buildCouponFilterItems(refetchEventLevel.couponGroups)
                val filterRow = renderables.findFilterRow()
                if (filterRow != null) {
                    // The row is replaced and redrawn only when its items differ, which avoids
                    // needless refreshes.
                    if (filterRow.list != filterItems) {
                        filterRow.list = filterItems
                        renderables.log("manageCouponFilterRefetch " + renderables.model.renderables.size + "; " + filterIndex)
                        renderables.renderableListRefreshListener.onRenderableChanged(filterIndex)
                    }
                } else {
                    // No filter row yet: add one at the filter position
                    renderables.model.renderables.add(
                        filterIndex,
                        FilterScrollableListRow(2, filterItems, renderables.filterClickListener, renderables.filterScrollListener)
                    )
                    renderables.log("manageCouponFilterRefetch ${renderables.model.renderables.size}; $filterIndex; 1")
                    renderables.renderableListRefreshListener.onRenderablesInserted(filterIndex, 1)
                }
                val coupons = refetchEventLevel.coupons
                if (coupons != null) {
                    // Position of the last coupon already shown; new coupons are inserted after it
                    var position = 0
                    for (coupon in coupons.filter { EventLevelRenderableCollaborator.isCouponVisible(it) }) {
                        val couponPosition = renderables.findCouponPosition(coupon.couponId)
                        if (couponPosition == -1) {
                            // Index 0 is used as is only when there is no filter row to skip past.
                            var insertPosition = if (position == 0 && renderables.findFilterRow() == null) position else position + 1
                            val headerRow = renderables.findHeaderRow(position)
                            if (headerRow != null) {
                                insertPosition += headerRow.itemCount
                            }
                            val insertedCount = renderables.insertCoupon(insertPosition, coupon)
                            renderables.log("insertNewCouponAfterRefetch ${renderables.model.renderables.size}; $insertPosition $insertedCount")
                            renderables.renderableListRefreshListener.onRenderablesInserted(insertPosition, insertedCount)
                            continue
                        }
                        position = couponPosition
                    }
                }
            } else {
                if (eventSummaryListener.hasNonEmptyCouponGroups(refetchEventLevel.couponGroups!!)) {
                    // The same refetch callback handles this response, so this path runs again
                    // when it arrives.
                    eventSummaryListener.getCouponsByGroupId.execute(
                        com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelRefetchCallback(),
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

            // Coupons in view are matched to refetched ones by id: a coupon missing from the
            // refetch is removed, and a changed one is replaced in the same slot.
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
                        modelCollaborator.eventSummaryListener.updateCoupon(couponRefetched)
                        iterator.set(couponRefetched)
                    }
                }
            }

            val collaboratorModel = modelCollaborator.model
            // The refetched model becomes the current model only after the view has been brought
            // in line with it.
            collaboratorModel.setEventLevelModel(collaboratorModel.eventLevelModelRefetch)
            for (coupon in modelCollaborator.coupons()) {
                EventLevelModelCollaborator.sortOutcomesByPrice(coupon)
            }

            // Monitor the markets for the returned event which is refetched data
            val markets = eventLevelModelRefetched.coupons
            if (markets != null) {
                val marketIds = mutableListOf<Long>()
                markets.forEach { coupon ->
                    coupon.markets?.filterNotNull()?.forEach { market ->
                        if (couponCollaborator.marketIds.ids.any { it == market.marketId }) {
                            // A market still present is taken out of the old set so the
                            // unsubscribe loop below skips it.
                            couponCollaborator.marketIds.ids.remove(market.marketId)
                        } else {
                            couponCollaborator.markets.pushClient.subscribeMarket(market.marketId)
                        }

                        marketIds.add(market.marketId)
                    }
                }

                // Whatever is left in the old set no longer appears in the refetch.
                couponCollaborator.marketIds.ids.forEach {
                    couponCollaborator.markets.pushClient.unsubscribeMarket(it)
                }

                couponCollaborator.marketIds.ids.clear()
                couponCollaborator.marketIds.ids.addAll(marketIds)
            }
        }
    }

    inner class LiveStreamCallback : ApiObserver<Any?>() {
        override fun onApiError(exception: BvApiException) {
            AppLog.logger.error("Got api error: %s", exception.message)
        }

        override fun onNetworkError(exception: NetworkConnectionException) {
            view?.showDefaultError()
        }

        override fun onSuccess(result: Any?) {
            var url: String? = (result as LiveStreamDetailsModel).url
            // A null url is treated as empty, and an empty url or media type posts null to the
            // view instead of starting a stream.
            if (url == null) {
                url = ""
            }
            if (url.isEmpty() || result.mediaType.isEmpty()) {
                postMessageToView(this@EventLevelPresenter, null)
                return
            }
            // valueOf throws IllegalArgumentException when the media type is not one of the enum
            // names.
            val mediaType = LiveStreamMediaType.valueOf(result.mediaType)
            when (mediaType) {
                LiveStreamMediaType.DASH, LiveStreamMediaType.HLS -> {
                    // A DRM url is passed only when the player configuration carries a Widevine
                    // entry; otherwise the stream starts without one.
                    var drmUrl: String? = null
                    val playerConfig = result.customPlayerConfiguration
                    if (playerConfig != null) {
                        val drm = playerConfig.drm
                        if (drm != null) {
                            drmUrl = drm.widevine
                        }
                    }
                    val token = result.customPlayerConfiguration?.token
                    // The stream task runs on the UI thread; when the view or its activity is
                    // null, nothing starts.
                    view?.activity?.runOnUiThread(
                        StreamStartTask(
                            url = url,
                            presenter = this@EventLevelPresenter,
                            drmUrl = drmUrl,
                            token = token
                        )
                    )
                }

                LiveStreamMediaType.API ->
                    if (ProductRules.isMarketA(sportId)) {
                        // Without a player configuration this media type shows nothing.
                        val playerConfiguration =
                            result.customPlayerConfiguration ?: return
                        val operatorId = playerConfiguration.operatorId
                        val auth = playerConfiguration.auth
                        val timestamp = playerConfiguration.timestamp
                        CoroutineLauncher.launch(
                            getOrCreateScope(this@EventLevelPresenter),
                            null,
                            null,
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
                                ),
                                null
                            ),
                            3
                        )
                    } else {
                        // For other sports the stream url is fetched directly, and HlsUrlCallback
                        // handles the response.
                        val request = Request.Builder().url(url)
                            .build()
                        FirebasePerfOkHttpClient.enqueue(
                            HttpClientFactory.createClient(null)
                                .newCall(request),
                            HlsUrlCallback()
                        )
                    }

                // The player type needs no further request: the view is marked live and given the
                // provider and url.
                LiveStreamMediaType.PLAYER -> {
                    val eventLive = view
                    eventLive?.setLive(true)
                    view?.showTeams(result.provider, url)
                }
            }
        }
    }
}
