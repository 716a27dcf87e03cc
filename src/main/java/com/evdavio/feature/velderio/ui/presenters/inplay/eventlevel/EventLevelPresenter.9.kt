package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel

import betting.findPushedOutcome
import betting.hasPricedVisibleOutcome
import betting.isMarketWithId
import bridge.BridgeListener
import app.inplay.eventlevel.CashoutListener
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketPriceModel
import com.evdavio.apiclient.data.models.sports.PayloadGroupsModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.data.models.inplay.PushGatewayEvent
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsByGroupId
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import app.core.factory.WidgetManager
import app.rows3.SortedWidgetHolder
import app.streaming.usecases.LiveStreamDetailsUseCase
import app.streaming.usecases.LiveStreamInfoUseCase
import app.streaming.usecases.PushGatewayStreamListener
import app.odds.ComparatorAdapter
import app.odds.OddsComparator
import ordering.ComparatorUtils
import enhanced.outcomes.OutcomeEnhancer
import scoreboard.model.ScoreboardCommentHolder
import eventlevel.ui.EventLevelView

class EventLevelPresenter(
    val accountManager: AccountManagerProxy,
    val bus: Bus,
    val modelCollaborator: EventLevelModelCollaborator,
    val scoreboardCollaborator: EventLevelScoreboardCollaborator,
    val renderableCollaborator: EventLevelRenderableCollaborator,
    val couponsInteractor: GetEventCouponsAndDescriptions,
    val getCouponsByGroupId: GetEventCouponsByGroupId,
    val liveStreamInfoUseCase: LiveStreamInfoUseCase,
    val eventPushInteractor: LiveStreamDetailsUseCase,
    val connectivityMonitor: PushGatewayStreamListener,
    val contentRenderer: WidgetManager,
    val analyticsTracker: OutcomeEnhancer
) : SortedWidgetHolder<EventLevelView>(), BridgeListener, CashoutListener {

    var sportId: Long = 0
    var retryCount: Int = 0
    var periodId: Long = 0


    // Chain of responsibility: an event is handled by the first handler that accepts it.
    abstract inner class PushEventHandler<T> {
        var next: PushEventHandler<T>? = null

        /**
         * The first handler that accepts the event stops propagation. An event no handler accepts
         * is dropped.
         */
        fun dispatch(item: PushGatewayEvent) {
            if (canHandle(item)) {
                handle(item)
            } else {
                next?.dispatch(item)
            }
        }

        abstract fun canHandle(item: PushGatewayEvent): Boolean

        abstract fun handle(item: PushGatewayEvent)
    }

    inner class EventCode1Handler : PushEventHandler<PushGatewayEvent>() {

        override fun handle(event: PushGatewayEvent) {
            val market = event.market

            // A known market is updated only when one of its outcomes differs from the pushed price or visibility
            if (modelCollaborator.getCoupons2()
                    .flatMap { it.markets?.filterNotNull() ?: emptyList() }
                    .any { marketModel ->
                        marketModel.marketId == market.marketId && market.timestamp >= marketModel.timestamp &&
                            marketModel.outcomes?.any { outcome ->
                                !(outcome.price?.decimalValue == market.decimalPrice &&
                                    outcome.wasPrice == market.wasPrice &&
                                    outcome.price?.isHidden == market.isHidden)
                            } == true
                    }
            ) {
                modelCollaborator.getCoupons2().forEach { coupon ->
                    val outcomeOrder = coupon.outcomeOrder
                    coupon.markets?.filterNotNull()?.forEach { marketModel ->
                        if (isMarketWithId(marketModel, market.marketId)) {
                            var dirty = false
                            marketModel.outcomes?.forEach { outcome ->
                                if (outcome.id == market.outcomeId) {
                                    // An outcome without a price gets a new price model, which is
                                    // attached below.
                                    val marketPrice = outcome.price ?: MarketPriceModel()
                                    marketPrice.id = market.priceId
                                    marketPrice.decimalValue = market.decimalPrice
                                    marketPrice.displayValue = market.displayPrice
                                    marketPrice.formattedDecimalValue = market.formattedDecimalPrice
                                    marketPrice.isHidden = market.isHidden
                                    outcome.wasPrice = market.wasPrice
                                    outcome.formattedWasPrice = market.formattedWasPrice
                                    outcome.price = marketPrice
                                    dirty = true
                                }
                            }
                            // The sort is by decimal price, then by id to break ties. It runs only
                            // when an outcome changed and the coupon orders outcomes by price.
                            if (dirty && outcomeOrder.equals("price", ignoreCase = true)) {
                                marketModel.outcomes?.sortWith(
                                    ComparatorUtils.combine({ it.price?.decimalValue }, { it.id })
                                )
                            }

                            EventLevelModelCollaborator.sortOutcomesByPrice(coupon)

                        }
                    }
                }

                // The model above is already updated, so skipping here leaves only the rows stale.
                if (renderableCollaborator.shouldSkipRowUpdates()) {
                    return
                }
                val coupons = renderableCollaborator.model.eventLevelModel.coupons
                if (coupons != null) {
                    // Header row index of the last coupon that did not contain the pushed outcome
                    var previousRowIndex = 0
                    for (coupon in coupons) {
                        // Price-it-up coupons are matched through findPushedOutcome instead of by
                        // market and outcome id.
                        val containsPushedOutcome = if (!coupon.couponName.equals("piucoupon", ignoreCase = true)) {
                            coupon.markets?.filterNotNull()?.any { marketModel ->
                                isMarketWithId(marketModel, market.marketId) &&
                                    marketModel.outcomes?.any { it != null && it.id == market.outcomeId } == true
                            } == true
                        } else {
                            findPushedOutcome(coupon, market) != null
                        }

                        if (containsPushedOutcome) {
                            val rowIndex = renderableCollaborator.findCouponRowIndex(coupon.couponId)
                            if (rowIndex == -1) {
                                // The coupon has no row yet: insert it after the previous coupon and its child rows
                                var position = previousRowIndex + 1
                                if (previousRowIndex > 0) {
                                    val previousRow = renderableCollaborator.getHeaderRowAt(previousRowIndex)
                                    if (previousRow != null) {
                                        position += previousRow.childRowCount
                                    }
                                }
                                val insertedCount = renderableCollaborator.insertCouponRenderables(position, coupon)
                                if (insertedCount > 0) {
                                    renderableCollaborator.log(
                                        "insertNewRenderableCoupon ${renderableCollaborator.model.renderables.size}; $position; $insertedCount"
                                    )
                                    renderableCollaborator.renderableListRefreshListener.notifyItemsInserted(position, insertedCount)
                                }
                            } else {
                                // The row at a coupon's index is taken to be its header; any other
                                // row type throws here.
                                val row = renderableCollaborator.model.renderables[rowIndex] as EventLevelCouponHeaderRow
                                // Throws if a coupon that already has a row carries no properties.
                                val properties = coupon.properties!!
                                // The row is dropped only when all three hold: the coupon removes
                                // hidden outcomes, the row's coupon has no priced visible outcome,
                                // and it is not a price-it-up coupon.
                                val keepRow = !(properties.isRemoveHidden && !hasPricedVisibleOutcome(row.coupon.markets) &&
                                    !coupon.couponName.equals("piucoupon", ignoreCase = true))
                                if (row.isExpanded()) {
                                    if (keepRow) {
                                        renderableCollaborator.removeChildRows(rowIndex, row.childRowCount)
                                        // Child rows are rebuilt from the updated coupon, and
                                        // their count replaces the stored one so later removals
                                        // stay in range.
                                        row.childRowCount = renderableCollaborator.childRowsBuilder.addChildRows(rowIndex, row, coupon)
                                        renderableCollaborator.renderableListRefreshListener.refreshRenderables()
                                    } else {
                                        // Child rows sit after their header, so they are removed
                                        // first to keep rowIndex pointing at the header. For
                                        // example, 4 child rows give 4 + 1 = 5 rows reported
                                        // removed from rowIndex.
                                        renderableCollaborator.removeChildRows(rowIndex, row.childRowCount)
                                        val childRowCount = row.childRowCount
                                        renderableCollaborator.model.renderables.removeAt(rowIndex)
                                        val removedCount = childRowCount + 1
                                        renderableCollaborator.log(
                                            "updateCouponRowMarket expanded ${renderableCollaborator.model.renderables.size}; $rowIndex; $removedCount"
                                        )
                                        renderableCollaborator.renderableListRefreshListener.notifyItemsRemoved(rowIndex, removedCount)
                                    }
                                } else if (!keepRow) {
                                    // A collapsed coupon has only its header row, so one row is
                                    // removed.
                                    renderableCollaborator.model.renderables.removeAt(rowIndex)
                                    renderableCollaborator.log(
                                        "updateCouponRowMarket collapsed ${renderableCollaborator.model.renderables.size}; $rowIndex; 1"
                                    )
                                    renderableCollaborator.renderableListRefreshListener.notifyItemsRemoved(rowIndex, 1)
                                }
                            }
                        } else {
                            // This can be -1 when that coupon has no row, which then leaves the
                            // insert position at 0.
                            previousRowIndex = renderableCollaborator.findCouponRowIndex(coupon.couponId)
                        }
                    }
                }
            } else if (modelCollaborator.getCoupons2()
                    .filter { it.couponName.equals("piucoupon", ignoreCase = true) }
                    .any { coupon -> coupon.markets?.any { it != null && it.marketId == market.marketId } == true }
            ) {
                val coupon = modelCollaborator.getCoupons2()
                    .filter { it.couponName.equals("piucoupon", ignoreCase = true) }
                    .firstOrNull { piuCoupon -> piuCoupon.markets?.any { it != null && it.marketId == market.marketId } == true }
                if (coupon != null) {
                    val outcome = findPushedOutcome(coupon, market)
                    if (outcome != null) {
                        outcome.price.decimalValue = market.decimalPrice
                        outcome.price.displayValue = market.displayPrice
                        outcome.price.odds = market.formattedDecimalPrice
                        outcome.isHidden = market.isHidden

                        // Throws if the price-it-up group or its payload is null or not a
                        // PayloadGroupsModel.
                        val payloadModel = coupon.piuGroup?.payload as PayloadGroupsModel

                        payloadModel.rows.sortWith(ComparatorAdapter(OddsComparator(0)))

                        val priceItUpColumns = (coupon.piuGroup?.payload as PayloadGroupsModel).priceItUpColumns!!
                        // Columns are matched with an inclusive minimum and an exclusive maximum,
                        // and the first match wins. For example, with columns [1.0, 2.0) and [2.0,
                        // 5.0), a price of 2.0 lands in column 1.
                        val indexedValue = priceItUpColumns.withIndex().firstOrNull {
                            outcome.price.decimalValue >= it.value.minPriceDecimal && outcome.price.decimalValue < it.value.maxPriceDecimal
                        }

                        if (indexedValue != null) {
                            outcome.priceItUpColumn = indexedValue.index
                        } else {
                            // A price outside every column hides the outcome, overriding the
                            // pushed visibility.
                            outcome.isHidden = true
                        }

                        modelCollaborator.eventSummaryListener.refreshCoupon(coupon)
                    } else {
                        // The pushed outcome is unknown, so a full refresh is requested, at most
                        // once while one is pending.
                        if (!modelCollaborator.scheduled) {
                            modelCollaborator.scheduleRefresh()
                        }
                    }
                }
            }

        }
    }

    inner class PeriodChangeHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent): Boolean {
            return event.eventCode == 6
        }

        override fun handle(event: PushGatewayEvent) {
            // The period is stored before the refresh, so the refresh can use the new value.
            periodId = event.periodChange.periodId

            // This avoids queuing a second refresh while one is already scheduled.
            if (!modelCollaborator.scheduled) {
                modelCollaborator.scheduleRefresh()
            }

        }
    }

    inner class CommentHandler : PushEventHandler<PushGatewayEvent>() {
        override fun canHandle(event: PushGatewayEvent): Boolean {
            return event.eventCode == 7
        }

        override fun handle(event: PushGatewayEvent) {
            // The comment is applied to the model before it is posted, so the model and the posted
            // holder carry the same comment.
            modelCollaborator.applyCommentDescription(event.comment)

            val commentChain = ScoreboardCommentHolder(event.comment)
            bus.postSticky(commentChain)
        }
    }

}
