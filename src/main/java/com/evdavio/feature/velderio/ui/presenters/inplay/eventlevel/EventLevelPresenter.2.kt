package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel

import android.os.Handler
import android.os.Looper
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import com.evdavio.commons.presentation.views.recyclerview.rows.FilterScrollableListRow
import com.evdavio.commons.presentation.views.recyclerview.rows.OpenBetsFragmentRow
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import com.evdavio.feature.velderio.domain.data.models.inplay.PushGatewayEvent
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsByGroupId
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventScoreboardComments
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import app.rows3.SortedWidgetHolder
import eventlevel.ui.EventLevelView
import app.inplay.eventlevel.EventLevelPushHandler
import app.inplay.eventlevel.CashoutListener
import bridge.BridgeListener
import usecases.EventLevelMarketHelper
import eventlevel2.ContentByUriUseCase
import eventlevel2.MarketsUseCase
import app.streaming.usecases.LiveStreamInfoUseCase
import app.streaming.usecases.LiveStreamDetailsUseCase
import interactors.ConnectivityMonitor
import app.core.factory.WidgetManager
import listeners.RenderableListRefreshListener
import header.EventHeaderModel
import app.core.factory.Logger2 as LogTree
import sports.MarketTimeIgnoredMarketIds

/**
 * Presenter for the in-play event screen. It rebuilds the row list, sets up the scoreboard and
 * subscribes markets from the current InPlayEventModel.
 */
class EventLevelPresenter(
    val accountManager: AccountManagerProxy,
    val bus: Bus,
    val modelCollaborator: EventLevelModelCollaborator,
    val scoreboardCollaborator: EventLevelScoreboardCollaborator,
    val eventLevelRenderableCollaborator: EventLevelRenderableCollaborator,
    val eventLevelPushHandler: EventLevelPushHandler,
    val eventSubscriptionHelper: EventLevelMarketHelper,
    val getCouponsByGroupId: GetEventCouponsByGroupId,
    val getEventScoreboardComments: GetEventScoreboardComments,
    val eventPushInteractor: LiveStreamInfoUseCase,
    val couponsInteractor2: LiveStreamDetailsUseCase,
    val connectivityMonitor: ConnectivityMonitor,
    val contentRenderer: WidgetManager,
    val getContent: ContentByUriUseCase,
    val getMarketsForEvents: MarketsUseCase,
    val renderableListRefreshListener: RenderableListRefreshListener
) : SortedWidgetHolder<EventLevelView>(), CashoutListener, BridgeListener {

    var inPlayEventModel: InPlayEventModel? = null
    /**
     * Must be assigned before loadExternalScoreboard runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventLevelModel: EventLevelModel
    var eventId: String = ""
    var lastRefreshed: Long = 0
    var selectedPosition: Int = 0
    var hasNetworkConnection = false
    var isLoaded = false
    val handler = Handler(Looper.getMainLooper())
    val items = ArrayList<Any>()

    /**
     * Chain of handlers for push events: an event this handler can't process is passed to [next].
     */
    abstract inner class PushEventHandler<T> {
        var next: PushEventHandler<T>? = null

        // An event that no handler in the chain accepts, ending where next is null, is dropped
        // without any effect.
        fun handle(event: PushGatewayEvent) {
            if (canHandle(event)) {
                process(event)
            } else {
                next?.handle(event)
            }
        }

        abstract fun canHandle(event: PushGatewayEvent): Boolean

        abstract fun process(event: PushGatewayEvent)
    }

    /**
     * Does nothing while inPlayEventModel is null. Each call rebuilds the renderables from
     * scratch, so it can be repeated on every update.
     */
    fun renderEvent() {
        val inPlayEventResponse = inPlayEventModel
        if (inPlayEventResponse != null) {
            val eventLevel = inPlayEventResponse.eventLevelModel
            updateCouponGroups(eventLevel.couponGroups)
            val coupons = inPlayEventResponse.eventLevelModel.coupons
            val eventCouponModel = eventLevelPushHandler
            eventCouponModel.updateCoupons(coupons)

            val modelCollaborator = modelCollaborator
            modelCollaborator.eventModel = inPlayEventResponse
            for (it in modelCollaborator.allCoupons()) {
                EventLevelModelCollaborator.initCoupon(it)
            }

            val rowCreator = eventLevelRenderableCollaborator
            rowCreator.model = inPlayEventResponse

            val rowEventModel = inPlayEventResponse.eventLevelModel.scoreboard
            rowCreator.inPlay = rowEventModel?.isInPlay ?: false

            // Cleared first so a repeated render does not append a second copy of every row.
            inPlayEventResponse.renderables.clear()

            // Widgets go in before the filter row, so they always sit at the top of the list.
            if (inPlayEventResponse.widgets.size > 0)
                inPlayEventResponse.renderables.addAll(inPlayEventResponse.widgets)

            /* 1. Create top Filter Titles */
            val couponGroups = EventLevelRenderableCollaborator.createFilterItems(inPlayEventResponse.eventLevelModel.couponGroups)
            // The filter row only appears with two or more groups. With a single group there is
            // nothing to switch between.
            if (couponGroups.size > 1) {
                rowCreator.model.renderables.add(
                    FilterScrollableListRow(
                        2,
                        couponGroups,
                        rowCreator.selectedFilterIndex,
                        rowCreator.filterScrollOffset
                    )
                )
            }
            // When open bets is selected, its row replaces all coupon rows. The two are never
            // shown together.
            val showOpenBets = rowCreator.isOpenBetsSelected()
            if (showOpenBets) {
                /* 6. Add Open Bets Row */
                rowCreator.model.renderables.add(
                    rowCreator.model.renderables.size,
                    OpenBetsFragmentRow()
                )
            } else {
                /* 2. Create for all Coupons */
                if (inPlayEventResponse.eventLevelModel.coupons != null) {
                    val filteredCoupons = inPlayEventResponse.eventLevelModel.coupons!!
                        .asSequence()
                        .filter { EventLevelRenderableCollaborator.canAddCoupon(it) }
                        .toList()
                    for (couponModel in filteredCoupons) {
                        if (couponModel.isOpenByDefault) {
                            rowCreator.openCouponIds.add(couponModel.couponId)
                        }
                        /* 3. Add the rows of the coupon */
                        rowCreator.addCouponRows(rowCreator.model.renderables.size, couponModel)
                    }
                }
            }
            /* 5. Notify presenter */
            rowCreator.finalizeRenderables()
            rowCreator.renderableListRefreshListener.refreshRenderableList(inPlayEventResponse.renderables)

            val inPlayEventList = inPlayEventResponse
            val configurationData = scoreboardCollaborator
            configurationData.eventModel = inPlayEventList
            val sbEventModel = inPlayEventList.eventLevelModel.scoreboard
            // With no scoreboard, nothing here changes the view. A disabled scoreboard or a
            // virtual esport event hides it instead.
            if (sbEventModel != null && !sbEventModel.isDisabledScoreboard && !configurationData.eventModel.eventLevelModel.isVirtualEsport) {
                // Sports in MarketTimeIgnoredMarketIds and events of type RANK_EVENT, matched
                // case-insensitively, take the fallback branch below.
                val invalidScoreboardSportIdList = MarketTimeIgnoredMarketIds.contains(sbEventModel.sportId) ||
                        configurationData.eventModel.eventLevelModel.eventType.equals("RANK_EVENT", ignoreCase = true)

                if (!invalidScoreboardSportIdList) {
                    configurationData.eventModel.eventLevelModel.run {
                        // The time is stored together with the clock text, so a running clock can
                        // advance from this moment. A null clock becomes an empty string.
                        configurationData.clockUpdatedAt = System.currentTimeMillis()
                        configurationData.clock = sbEventModel.clock ?: ""
                        configurationData.clockDirection = if (sbEventModel.isReversedClock) -11 else 1

                        // American format needs the feature toggle, the user setting and a
                        // US-flagged event all at once. This code only ever enables it.
                        val isAmericanFormat = configurationData.featureToggles.isEnabled("AD_10586_AMERICAN_FORMAT") &&
                                configurationData.userSettings.useAmericanFormat
                        val isUSAMatch = sbEventModel.isUnitedStatesFlag

                        if (isAmericanFormat && isUSAMatch) {
                            configurationData.view.enableAmericanFormat()
                        }

                        /* Header */
                        configurationData.view.showHeader(
                            EventHeaderModel(
                                competition?.description.orEmpty(),
                                oppAId,
                                oppBId,
                                oppADesc.orEmpty(),
                                oppBDesc.orEmpty(),
                                sbEventModel
                            )
                        )
                        configurationData.showScore(sbEventModel)

                        /* Start the integrations this scoreboard is set up for */
                        when (configurationData.integrationId) {
                            // Integration ids 100 and 601600 load only the first integration, and
                            // 600 only the second. Any other id loads both.
                            100L -> configurationData.loadFirstIntegration()
                            600L -> configurationData.loadSecondIntegration()
                            601600L -> configurationData.loadFirstIntegration()
                            else -> {
                                configurationData.loadFirstIntegration()
                                configurationData.loadSecondIntegration()
                            }
                        }
                        configurationData.updateScoreboard(sbEventModel)
                    }

                } else {
                    configurationData.view.showCompetitionTitle(configurationData.eventModel.eventLevelModel.competition?.description?:"")
                    configurationData.view.hideClock()
                    // scoreboard is not in play and has no external configuration
                    if (!sbEventModel.isInPlay && sbEventModel.externalScoreboardConfiguration == null) {
                        configurationData.view.showScoreboard(sbEventModel)
                        // clear native scoreboardContainer
                        configurationData.view.clearNativeScoreboard()
                    } else {
                        configurationData.view.hideScoreboard()
                    }
                    // service container for livestream
                    configurationData.view.setupLiveStreamContainer(configurationData.eventModel.eventLevelModel.sportId, sbEventModel.isInPlay)
                    // external scoreboard is available when there is HTML for it or a configuration
                    val externalScoreboardHTML = sbEventModel.addresses?.newExternalScoreboardHTML
                    // Either non-empty HTML or a configuration makes the external scoreboard
                    // visible. For example, empty HTML with a configuration still shows it.
                    if (externalScoreboardHTML.isNullOrEmpty() && sbEventModel.externalScoreboardConfiguration == null) {
                        configurationData.view.setExternalScoreboardVisible(false)
                    } else {
                        configurationData.view.setExternalScoreboardVisible(true)
                    }

                }

            } else if (sbEventModel != null) {
                configurationData.view.hideScoreboard()
            }

            // Every non-null market of every coupon is subscribed, including coupons left out by
            // canAddCoupon and when open bets is shown. Each ID is recorded in the subscription
            // tracker.
            inPlayEventResponse.eventLevelModel.coupons?.forEach { couponModel ->
                couponModel.markets?.filterNotNull()?.forEach {
                    val marketId = it.marketId
                    eventLevelPushHandler.pushGatewayManager.gateway.subscribeMarket(marketId)
                    LogTree.d("Subs - Event - M(${eventLevelPushHandler.eventId}) - /market/${it.marketId} added")
                    eventLevelPushHandler.subscriptionTracker.marketIds.add(it.marketId)
                }
            }
        }
    }

    fun loadExternalScoreboard() {
        // Non-empty HTML loads the external scoreboard. Null or empty HTML falls back to the
        // native one.
        eventLevelModel.scoreboard?.addresses?.newExternalScoreboardHTML?.let {
            if (it.isNotEmpty()) {
                viewState.loadExternalScoreboardHtml(it)
            }else{
                loadNativeScoreboard()
            }
        }?: run{
            loadNativeScoreboard()
        }
        // The configuration is passed on in both cases, even when it is null.
        viewState.setExternalScoreboardConfiguration(eventLevelModel.scoreboard?.externalScoreboardConfiguration)
    }
}
