package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel

import apicalls.executeRequest
import busevents.OnBusEvent
import callbacks.ApiCallback
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModelWithStatus
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ProgressivePricingRequest
import com.evdavio.apiclient.data.models.sports.ContentItemModel
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.PayloadFilterModel
import com.evdavio.apiclient.data.models.sports.getEventLevelModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import com.evdavio.feature.velderio.domain.data.models.inplay.PushGatewayEvent
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.PriceItUpCouponChainElement
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import couponhandling.CouponHandler
import couponhandling.CouponHandlerListener
import couponrows.MarketCouponRow
import events.PriceItUpUpdateEvent
import interactors.GetCouponMarkets
import interactors.GetEventContent
import interactors.GetEventLevel
import interactors.GetInPlayEvent
import app.core.factory.Logger2 as Logger
import mappers.OutcomeMapper
import messages.CouponHeaderClickMessage
import outcomerows.OutcomeRowsBuilder
import app.coroutines2.BasePresenter
import pricing.ProgressivePricingEvent
import pricinginteractors.GetPricingConfig
import pricinginteractors.GetProgressivePricing
import pricingstate.PricingEvents
import pricingstate.PricingRequested
import pushclient.PushGatewayConnection
import pushgateway.PushGatewayListener
import app.recycler.Renderable
import rows.MeetingCollapsibleHeaderRow
import screens.ScreenType
import sports.SportUtils
import eventlevel.ui.EventLevelView
import widgetinteractors.GetScoreboard
import widgetinteractors.GetWidgets
import app.core.factory.WidgetManager

/*
 * Presenter of the in-play event level screen: loads the event content, its coupons
 * and markets, and keeps the price-it-up coupon rows up to date.
 */
class EventLevelPresenter(
    val accountManager: AccountManagerProxy,
    val bus: Bus,
    val modelCollaborator: EventLevelModelCollaborator,
    val scoreboardCollaborator: EventLevelScoreboardCollaborator,
    val renderableCollaborator: EventLevelRenderableCollaborator,
    val couponHandler: CouponHandler,
    val getEventCouponsAndDescriptions: GetEventCouponsAndDescriptions,
    val getInPlayEvent: GetInPlayEvent,
    val getWidgets: GetWidgets,
    val getScoreboard: GetScoreboard,
    val widgetManager: WidgetManager,
    val getEventContent: GetEventContent,
    val getEventLevel: GetEventLevel,
    val getCouponMarkets: GetCouponMarkets,
    val getProgressivePricing: GetProgressivePricing,
    val getPricingConfig: GetPricingConfig,
    val outcomeMapper: OutcomeMapper
) : BasePresenter<EventLevelView>(), CouponHandlerListener, PushGatewayListener {

    var pushConnection: PushGatewayConnection? = null
    var lastPushTime: Long = 0L
    var lastScoreboardUpdate: Long = 0L
    var retryCount: Int = 0
    var loadStartTime: Long = 0L
    var isLoading: Boolean = false
    var currentEventLevelModel: EventLevelModel? = null
    var isSubscribed: Boolean = false
    var isPaused: Boolean = false
    var inPlayEventModel: InPlayEventModel? = null
    var usesContentApi: Boolean = false
    val pushEventDispatcher: PushEventDispatcher = PushEventDispatcher()
    val pushTopics: ArrayList<Any> = ArrayList()
    val pendingTopics: ArrayList<Any> = ArrayList()
    var eventId: Long = 0L
    var selectedFilter: String = ""

    inner class WidgetsCallback : ApiCallback<List<Any>?>() {
        // Widget loading failures are ignored.
        override fun onApiError(e: BvApiException?) {}

        override fun onNetworkError(e: NetworkConnectionException?) {}

        override fun onSuccess(result: List<Any>?) {
            // Widgets are only replaced when the result has at least one entry.
            if (!result.isNullOrEmpty()) {
                widgetManager.setWidgets(result, ScreenType.EVENT_LEVEL, emptyList())
                for (widget in widgetContainer.widgets) {
                    widget.initialize(this@EventLevelPresenter)
                }
            }
        }
    }

    @OnBusEvent
    fun onEvent(message: CouponHeaderClickMessage) {
        val collaborator = renderableCollaborator
        if (usesContentApi) {
            val position = message.position
            collaborator.expandedCouponIds.add(message.couponId)
            (collaborator.model.renderables[position] as MeetingCollapsibleHeaderRow).setLoading(true)
            // The clicked position goes to the callback, while the full content load passes null
            // instead.
            getCouponMarkets.execute(
                MarketsCallback(message.position),
                GetCouponMarkets.Params(collaborator.contentRenderableAdapter.eventId, message.marketIds)
            )
        } else {
            collaborator.toggleCoupon(message.position)
        }
    }

    @OnBusEvent
    fun onEvent(event: PriceItUpUpdateEvent) {
        logDebug("Push update for price it up coupon")
        val position = event.position
        val collaborator = renderableCollaborator
        // The coupon's header row sits one index above the event position, and the coupon's own
        // rows start at the event position itself.
        val row = collaborator.getCouponHeaderRow(position - 1)
        val renderables = collaborator.model.renderables
        val chainElement = collaborator.priceItUpChainElement
        val selectedIndex = event.selectedIndex
        if (row != null) {
            var rowCount = row.rowCount
            row.selectedIndex = selectedIndex
            val markets = row.markets
            if (markets != null) {
                val outcomeRowsByMarket = row.outcomeRowsByMarket
                if (outcomeRowsByMarket != null) {
                    val selector = PriceItUpCouponChainElement.createPriceItUpSelector(outcomeRowsByMarket, markets, selectedIndex)
                    val children = ArrayList<Renderable>()
                    children.add(selector)
                    children.addAll(PriceItUpCouponChainElement.createMarketRows(row.selectedIndex, row.getOutcomeRows(), markets))
                    val outcomeRows = row.getOutcomeRows()
                    val outcomeItems = if (outcomeRows != null) PriceItUpCouponChainElement.createOutcomeItems(outcomeRows) else emptyList()
                    val couponRow = MarketCouponRow(
                        chainElement.getCouponTitle(),
                        chainElement.payloadGroups?.bannerItemTitle,
                        false,
                        children,
                        true,
                        chainElement.createFooter(row, outcomeItems)
                    )
                    // Replace the rows of the old coupon with the single rebuilt one
                    while (rowCount > 0) {
                        // Each removal shifts the next row down into the same index, so removing
                        // at one index rowCount times clears the whole block. For example, with
                        // rows at 5, 6 and 7 and rowCount 3, removeAt(5) runs three times.
                        renderables.removeAt(position)
                        rowCount--
                    }
                    // The count now matches the single rebuilt row, so the next update removes
                    // exactly one row.
                    row.rowCount = 1
                    renderables.add(position, couponRow)
                    collaborator.renderableListRefreshListener.refreshRenderables()
                }
            }
        }

        // The same event position indexes both the coupon list above and this market list. This
        // part runs even when no header row or markets were found above.
        val eventsAndMarkets = collaborator.contentRenderableAdapter.eventsAndMarketsRenderCollab
        val marketRenderables = eventsAndMarkets.currentRenderables()
        val rowsBuilder = eventsAndMarkets.outcomeRowsBuilder
        val marketPosition = event.position
        // Throws if the position is outside the current market renderables.
        val renderable = marketRenderables[marketPosition]
        var size = 0
        if (renderable is MarketCouponRow && renderable.children.size > 1) {
            @Suppress("UNCHECKED_CAST")
            val children = renderable.children as MutableList<Renderable>
            // Keeps only the first child and drops the old outcome rows, which are rebuilt below.
            // Rows with a single child are left untouched.
            children.removeAll(children.subList(1, children.size))
            val marketId = renderable.marketId
            val outcomes = rowsBuilder.outcomesByMarket.get(marketId)
            if (outcomes != null) {
                val outcomeRows = OutcomeRowsBuilder.buildOutcomeRows(outcomes, selectedIndex, marketId)
                // A collapsed row shows at most 5 outcomes. take() returns fewer when fewer exist,
                // but size stays 5, so the refresh below still fires.
                size = if (renderable.showAllOutcomes) outcomeRows.size else 5
                children.addAll(outcomeRows.take(size))
                // The show-more footer is dropped when everything fits or is already shown. For
                // example, 3 outcomes collapsed drops the footer, while 8 outcomes collapsed shows
                // 5 and keeps it.
                if (outcomeRows.size < 5 || renderable.showAllOutcomes) {
                    renderable.showMoreFooter = null
                }
            }
        }
        // size stays 0 when the row is not a multi-child MarketCouponRow or its market has no
        // outcomes, so nothing is refreshed.
        if (size > 0) {
            collaborator.renderableListRefreshListener.notifyItemChanged(marketPosition)
        }
    }

    @OnBusEvent
    fun onEvent(event: ProgressivePricingEvent) {
        val currentEventId = eventId
        // eventId is only set once a content load yields a supported event, so 0 means no event
        // detail is loaded.
        if (currentEventId > 0L) {
            // A missing event id on the pricing event falls back to the screen's event.
            val request = ProgressivePricingRequest(event.eventId ?: currentEventId, event.marketId, event.selections)
            PricingEvents.emit(PricingRequested)
            view?.showLoading()
            // Each of the three callbacks hides the loading indicator, so it is cleared whichever
            // one runs.
            executeRequest(
                getProgressivePricing,
                request,
                { view?.hideLoading() },
                { view?.hideLoading() },
                { view?.hideLoading() }
            )
        } else {
            Logger.log("Invalid event id. The current screen may be an overview, not an event detail.")
        }
    }

    /** Chain of responsibility for push gateway events. */
    abstract inner class PushHandler<T> {
        /**
         * A null next ends the chain, and an event no handler accepts is dropped.
         */
        var next: PushHandler<T>? = null

        fun handle(event: PushGatewayEvent) {
            // The first handler that accepts an event stops it from reaching later handlers.
            if (canHandle(event)) {
                process(event)
            } else {
                next?.handle(event)
            }
        }

        abstract fun canHandle(event: PushGatewayEvent): Boolean

        abstract fun process(event: PushGatewayEvent)
    }

    companion object

    inner class ContentCallback : ApiCallback<List<ContentItemModel>>() {
        override fun onApiError(e: BvApiException) {
            showErrorState()
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            showErrorState()
        }

        override fun onSuccess(result: List<ContentItemModel>) {
            // This is set even when the view is detached. When attached, it is overwritten below
            // by whether the adapter has markets to fetch.
            usesContentApi = true
            if (isAttached()) {
                view?.showContent()
                if (result.isEmpty()) {
                    applyScoreboardComments()
                } else {
                    val currentView = view
                    if (currentView != null) {
                        val sorting = currentView.getSorting()
                        val collaborator = renderableCollaborator
                        collaborator.contentItems = result.toMutableList()
                        collaborator.sorting = sorting
                        val expandedCouponIds = collaborator.expandedCouponIds
                        // Expanded ids, rows, cache and first-render state are reset so a reload
                        // rebuilds from scratch and collapses every coupon.
                        expandedCouponIds.clear()
                        collaborator.model.renderables.clear()
                        val adapter = collaborator.contentRenderableAdapter
                        adapter.cachedRenderables.clear()
                        adapter.isFirstRender = true
                        collaborator.model.renderables.addAll(
                            adapter.buildRenderables(
                                result,
                                collaborator.sportId,
                                sorting,
                                expandedCouponIds,
                                collaborator.model.isVirtualEsport
                            )
                        )
                        collaborator.refreshCouponHeaders()
                        // Header clicks branch on this flag, fetching markets lazily or toggling
                        // locally.
                        usesContentApi = adapter.hasMarketsToFetch
                        // Markets are fetched only when some are flagged and ids exist. Otherwise
                        // loading ends here with an empty market map.
                        if (usesContentApi && adapter.marketIds.isNotEmpty()) {
                            getCouponMarkets.execute(
                                MarketsCallback(null),
                                GetCouponMarkets.Params(adapter.eventId, adapter.marketIds.toList())
                            )
                        } else {
                            isLoading = false
                            collaborator.updateMarketRows(emptyMap())
                            view?.hideLoading()
                        }

                        val eventLevelModel = getEventLevelModel(result)
                        if (eventLevelModel != null && SportUtils.isSupportedSport(eventLevelModel.sportId)) {
                            val current = currentEventLevelModel
                            // Pushes and the external scoreboard are set up only when the event
                            // changes, so repeated loads of the same event skip them.
                            if (current == null || current.eventId != eventLevelModel.eventId) {
                                setEventLevelModel(eventLevelModel)
                                eventId = eventLevelModel.eventId
                                subscribeToPushes()
                                updateExternalScoreboard()
                            }
                        }

                        // From each group, only the first row of type "filter" is considered, and
                        // only the first "pickable" filter is shown.
                        val filterModels = result
                            .mapNotNull { it.payload as? GroupsModel }
                            .mapNotNull { group ->
                                group.payload.rows?.firstOrNull { it.type == "filter" }?.payload as? PayloadFilterModel
                            }
                        val pickableFilter = filterModels.firstOrNull { it.type == "pickable" }
                        if (pickableFilter != null) {
                            view?.showFilters(selectedFilter, pickableFilter.filters)
                        }
                    }
                }
            }
        }
    }

    inner class EventCallback : ApiCallback<InPlayEventModel>() {
        override fun onApiError(e: BvApiException) {
            showLoadError()
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            showLoadError()
        }

        override fun onSuccess(result: InPlayEventModel) {
            // The model is stored even when detached, so later content loads compare event ids
            // against it.
            currentEventLevelModel = result.eventLevelModel
            isLoading = false
            if (isAttached()) {
                applyEventModel(result)
            }
            view?.hideLoading()
        }
    }

    inner class EventLevelCallback : ApiCallback<EventLevelModelWithStatus?>() {
        override fun onApiError(e: BvApiException) {
            showErrorState()
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            showErrorState()
        }

        override fun onSuccess(result: EventLevelModelWithStatus?) {
            val eventLevelModel = result?.result
            if (eventLevelModel != null) {
                val coupons = eventLevelModel.coupons
                if (coupons != null) {
                    val markets = coupons.flatMap { it.markets ?: emptyList() }
                    for (market in markets) {
                        if (market != null) {
                            // Outcomes are remapped in place before the model is set. Null markets
                            // and null outcome lists are skipped.
                            market.outcomes = market.outcomes?.map { outcomeMapper.map(it) }?.toMutableList()
                        }
                    }
                }
                setEventLevelModel(eventLevelModel)
                onLoadComplete()
                // Coupon groups come from the in-play event, not from this result. Nothing below
                // runs while that event is null.
                val couponGroups = inPlayEventModel?.eventLevelModel?.couponGroups
                if (couponGroups != null) {
                    // Selected coupons bind straight away, coupons that still need fetching are
                    // requested by group, and otherwise the in-play event's coupons are handled
                    // before binding.
                    if (hasSelectedCoupons(couponGroups)) {
                        bindModel()
                    } else if (needsCouponFetch(couponGroups)) {
                        view?.showLoading()
                        fetchCouponsByGroup()
                    } else {
                        // inPlayEventModel was non-null when couponGroups was read through it.
                        couponHandler.handleCoupons(inPlayEventModel!!.eventLevelModel.coupons)
                        bindModel()
                    }
                }
            }
            // Loading is reset even for a null result, so the indicator never stays up after this
            // callback.
            isLoading = false
            view?.hideLoading()
        }
    }
}
