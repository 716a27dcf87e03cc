/*
 * Acts as the catch-all layout, since it matches every coupon. It forces the coupon's display
 * properties, then emits one row per available outcome across all markets in market order. The
 * first row is locked and the last is selected.
 */
package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons

import coupon.rows.CouponLayoutHandler
import app.recycler.Renderable
import app.betting.isOutcomeAvailable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import javax.inject.Inject

class DefaultCouponChainElement @Inject constructor() : CouponLayoutHandler() {

    companion object {}

    override fun matches(coupon: EventLevelCouponModel): Boolean {
        return true
    }

    override fun addRows(
        i: Int,
        headerRow: EventLevelCouponHeaderRow,
        coupon: EventLevelCouponModel,
        renderables: MutableList<Renderable>,
        renderableListRefreshListener: EventLevelPresenter,
    ): Int {
        // This mutates the coupon's own properties before they are read, so annotated is 1
        // whenever properties exist and 0 otherwise.
        coupon.properties?.let {
            it.annotated = 1
            it.isRemoveHidden = true
            it.isVertical = true
        }
        val markets = coupon.markets ?: emptyList()
        val annotated = coupon.properties?.annotated ?: 0
        // Markets whose outcome list is null contribute no rows; markets with 2 and 3 available
        // outcomes give 5 rows, with row 0 locked and row 4 selected.
        val addedRows = markets
            .map { market ->
                market to (market.getOutcomes() ?: emptyList()).filter { isOutcomeAvailable(it) }
            }
            .flatMap { (market, outcomes) ->
                outcomes.map { outcome -> createOutcomeRow(market, outcome, annotated) }
            }
            // Only the very first row across all markets is locked.
            .onEachIndexed { index, row -> row.locked = index == 0 }
        // With no rows, nothing is selected, nothing is inserted and the method returns 0.
        addedRows.lastOrNull()?.selected = true
        renderables.addAll(i + 1, addedRows)
        return addedRows.size
    }
}
