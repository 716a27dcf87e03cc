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
}
