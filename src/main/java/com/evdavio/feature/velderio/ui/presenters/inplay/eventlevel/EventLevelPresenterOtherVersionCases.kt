// Another version's event level handlers (EventLevelPresenter.6: coupon header clicks fetching markets through
// interactors.GetCouponMarkets, price-it-up range updates through couponrows.MarketCouponRow and outcomerows.OutcomeRowsBuilder)
// and EventLevelPresenter.5's coupon row and stream status handlers merged into EventLevelPresenter; nothing in the
// program posts CouponHeaderClickMessage, PriceItUpUpdateEvent, CouponRowMessage or StreamStatusEvent. The .10 piece's
// connectionListener (a ConnectionListener no file declares) is read by nothing. EventLevelPresenter.2's integration
// start (below, in startIntegrations, which nothing calls): this version's EventLevelScoreboardCollaborator has no integrations.
package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel

import app.adapters.rows.EventCollapsibleHeaderRow as MeetingCollapsibleHeaderRow
import app.recycler.Renderable
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.PriceItUpCouponChainElement
import couponrows.MarketCouponRow
import events.PriceItUpUpdateEvent
import eventlevelmessages.CouponRowMessage
import streamevents.StreamStatusEvent
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import app.request.MessageModel as ResourceMessage
import app.request.StreamStateType as UserMessage
import interactors.GetCouponMarkets
import messages.CouponHeaderClickMessage
import org.greenrobot.eventbus.Subscribe as OnBusEvent
import outcomerows.OutcomeRowsBuilder
import java.util.ArrayList

/**
 * Bus handlers for the event page: each reads renderablesCollaborator and changes its renderable
 * list or coupon state, then tells the list's refresh listener which rows changed. A coupon header
 * click either fetches the coupon's markets or toggles the coupon in place, depending on
 * usesContentApi. A price-it-up update rebuilds the coupon at the event's position in two lists:
 * the collaborator's model and the content adapter's market renderables. A stream status of
 * FINISHED or AVAILABLE changes the live state, the info message and loading. startIntegrations,
 * outside the class, picks which scoreboard integrations to load from integrationId.
 */
internal class EventLevelPresenterOtherVersionCases {
    @OnBusEvent
    fun onEvent(message: CouponHeaderClickMessage) {
        val collaborator = renderablesCollaborator
        // With the content API, the header is marked expanded and loading before the markets
        // arrive. RenderableCallback gets the same position, so the row it later updates is the
        // one clicked.
        if (usesContentApi) {
            val position = message.position
            collaborator.expandedCouponIds.add(message.couponId)
            (collaborator.model.renderables[position] as MeetingCollapsibleHeaderRow).isLoading = true
            getMarketsForEvents.execute(
                RenderableCallback(message.position),
                GetCouponMarkets.Params(collaborator.contentRenderableAdapter.eventId, message.marketIds)
            )
        } else {
            // Without the content API, the coupon expands or collapses from rows already held.
            collaborator.toggleCoupon(message.position)
        }
    }

    @OnBusEvent
    fun onEvent(event: PriceItUpUpdateEvent) {
        logDebug("Push update for price it up coupon")
        val position = event.position
        val collaborator = renderablesCollaborator
        // The coupon's header row sits one above the coupon's first row. When there is no header
        // row there, the first pass is skipped and only the second pass runs.
        val row = collaborator.getHeaderRowAt(position - 1)
        val renderables = collaborator.model.renderables
        val chainElement = collaborator.priceItUpChain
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
                    // The selector comes first, followed by the market rows for the selected
                    // index. The footer is built from the outcome items of the same outcome rows.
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
                        renderables.removeAt(position)
                        rowCount--
                    }
                    row.rowCount = 1
                    renderables.add(position, couponRow)
                    collaborator.renderableListRefreshListener.notifyListChanged()
                }
            }
        }

        // In the second pass, the same position in the content adapter's market renderables gets
        // its outcome rows rebuilt for the selected index.
        val eventsAndMarkets = collaborator.contentRenderableAdapter.eventsAndMarketsRenderCollab
        val marketRenderables = eventsAndMarkets.currentRenderables()
        val rowsBuilder = eventsAndMarkets.outcomeRowsBuilder
        val marketPosition = event.position
        val renderable = marketRenderables[marketPosition]
        var size = 0
        if (renderable is MarketCouponRow && renderable.children.size > 1) {
            @Suppress("UNCHECKED_CAST")
            val children = renderable.children as MutableList<Renderable>
            // The first child stays; every later child is rebuilt from the builder's outcomes for
            // this market.
            children.removeAll(children.subList(1, children.size))
            val marketId = renderable.marketId
            val outcomes = rowsBuilder.outcomesByMarket.get(marketId)
            if (outcomes != null) {
                val outcomeRows = OutcomeRowsBuilder.buildOutcomeRows(outcomes, selectedIndex, marketId)
                // When showAllOutcomes is false, at most five outcome rows are taken. For example,
                // with 8 rows, 5 are shown and the show-more footer stays. With 3 rows, all 3 are
                // shown, size is still 5 and the footer is dropped.
                size = if (renderable.showAllOutcomes) outcomeRows.size else 5
                children.addAll(outcomeRows.take(size))
                if (outcomeRows.size <= 5 || renderable.showAllOutcomes) {
                    renderable.showMoreFooter = null
                }
            }
        }
        // The item is redrawn only when outcomes were found and size was set.
        if (size > 0) {
            collaborator.renderableListRefreshListener.notifyItemChanged(marketPosition)
        }
    }

    @Subscribe
    fun onEvent(message: CouponRowMessage) {
        val position = message.position
        val collaborator = renderablesCollaborator
        val couponId = message.couponId
        // The position, value and couponId go to the collaborator unchanged.
        collaborator.updateCouponRow(position, message.value, couponId)
    }

    @Subscribe
    fun onEvent(event: StreamStatusEvent) {
        logDebug("Push update for event stream with status: ${event.status}")
        val status = event.status
        Timber.d("Push event %s status %s", eventId.toString(), status)
        // Status strings other than FINISHED and AVAILABLE are logged and otherwise ignored.
        if (status == "FINISHED") {
            // When content is kept, the page only stops showing as live. Otherwise the events are
            // cleared and the info message is shown in the filter.
            if (shouldKeepContent()) {
                view?.setLive(false)
            } else {
                view.clearEvents()
                infoMessage = ResourceMessage(UserMessage.MessageType.INFORMATION, 2132083627)
                view?.setLive(false)
                // infoMessage was assigned just above, so it is non-null here.
                view.showFilter(infoMessage!!)
            }
        } else if (status == "AVAILABLE") {
            // AVAILABLE drops any earlier info message before loading starts again.
            infoMessage = null
            startLoading()
        }
    }

    val connectionListener = ConnectionListener()
}

/**
 * configurationData defaults to the receiver itself. Ids 100 and 601600 load only the first
 * integration, 600 loads only the second, and any other id loads both, first then second.
 */
internal fun EventLevelScoreboardCollaborator.startIntegrations(configurationData: EventLevelScoreboardCollaborator = this) {
                        /* Start the integrations this scoreboard is set up for */
                        when (configurationData.integrationId) {
                            100L -> configurationData.loadFirstIntegration()
                            600L -> configurationData.loadSecondIntegration()
                            601600L -> configurationData.loadFirstIntegration()
                            else -> {
                                configurationData.loadFirstIntegration()
                                configurationData.loadSecondIntegration()
                            }
                        }
}
