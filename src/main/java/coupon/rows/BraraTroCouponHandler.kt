/*
 * Turns a coupon named "braratro" into adapter rows, one PellaDexOutcomeRow per visible outcome,
 * each paired with its market. addRows builds the first rows after the coupon header, capped at
 * the outcome limit. addMarketRows later appends only outcomes beyond the count already shown,
 * updates the header count and notifies the presenter. Both methods use pairVisibleOutcomes, so
 * the market and outcome filtering is the same for the first build and for later additions.
 */
package coupon.rows

import app.pelladex.rows2.PellaDexOutcomeRow
import app.pelladex.rows2.SpecialCouponHeaderRow
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import javax.inject.Inject

/**
 * Handles coupons named "braratro" in any case, adding one row per visible outcome across all
 * markets.
 */
class BraraTroCouponHandler @Inject constructor() : BaseCouponLayoutHandler() {

    override fun matches(coupon: EventLevelCouponModel): Boolean {
        return coupon.couponName.equals("braratro", ignoreCase = true)
    }

    override fun addRows(
        adapterPosition: Int,
        headerRow: EventLevelCouponHeaderRow,
        coupon: EventLevelCouponModel,
        renderables: MutableList<Renderable>,
        refreshListener: EventLevelPresenter
    ): Int {
        // A header that is not a SpecialCouponHeaderRow throws ClassCastException here.
        val header = headerRow as SpecialCouponHeaderRow
        val specialCoupon = header.specialCoupon
        val rowsToAdd = mutableListOf<Renderable>()
        val annotated = if (coupon.properties != null) coupon.properties!!.annotated else 0
        val unhiddenOutcomes = pairVisibleOutcomes(coupon.markets)
        var lastRow: PellaDexOutcomeRow? = null
        val sectionNames = elementOrEmptyList(0, coupon.outcomeHeaders)
        var overLimit = false

        // When isOverLimit reports true, only the first outcomeLimit pairs are kept, and overLimit
        // is passed to updateExpansion for the last row.
        val visibleOutcomesToProcess = if (isOverLimit(unhiddenOutcomes.size, coupon.outcomeLimit, specialCoupon)) {
            overLimit = true
            unhiddenOutcomes.take(coupon.outcomeLimit)
        } else {
            unhiddenOutcomes
        }

        // This is true only if every kept outcome lacks a was-price; an empty list yields true,
        // and every row gets the same flag.
        val allOutcomesHaveEmptyWasPrice = visibleOutcomesToProcess
            .map { it.second.formattedWasPrice }
            .all { it.isNullOrBlank() }

        for ((index, pair) in visibleOutcomesToProcess.withIndex()) {
            val isFirst = index == 0
            val outcome = pair.second
            val market = pair.first
            val outcomeRow = PellaDexOutcomeRow(rowId, sectionName, sectionKey, expanded, coupon.couponId, outcome, allOutcomesHaveEmptyWasPrice)
            // Only the first row is locked.
            outcomeRow.locked = isFirst
            outcomeRow.marketResult = market
            outcomeRow.marketNames = sectionNames
            rowsToAdd.add(outcomeRow)
            lastRow = outcomeRow
        }
        if (lastRow != null) {
            updateExpansion(lastRow, overLimit, coupon, rowsToAdd)
        }
        // Insert the processed rows into the actual list that the adapter uses.
        renderables.addAll(adapterPosition + 1, rowsToAdd)

        // Return the total number of rows that were added.
        return rowsToAdd.size
    }

    override fun addMarketRows(
        couponHeaderPosition: Int,
        headerRow: SpecialCouponHeaderRow,
        markets: List<MarketResultModel>,
        currentSize: Int,
        annotated: Int,
        expanded: Boolean,
        hiddenOutcomes: List<Boolean>?,
        renderables: MutableList<Renderable>, // The full adapter list
        refreshListener: EventLevelPresenter
    ) {
        val allVisibleOutcomes = pairVisibleOutcomes(markets)
        if (allVisibleOutcomes.isNotEmpty()) {
            // Skips the pairs already shown; e.g. 7 visible with currentSize 5 takes the last 2.
            // If currentSize is larger than the list, the count is negative and takeLast throws
            // IllegalArgumentException.
            val newlyVisibleOutcomes = allVisibleOutcomes.takeLast(allVisibleOutcomes.size - currentSize)
            if (newlyVisibleOutcomes.isNotEmpty()) {
                val rowsToAdd = mutableListOf<Renderable>()
                var lastRow: PellaDexOutcomeRow? = null

                for (pair in newlyVisibleOutcomes) {
                    val outcomeRow = PellaDexOutcomeRow(rowId, sectionName, sectionKey, this.expanded, headerRow.coupon.couponId, pair.second, false)
                    outcomeRow.marketResult = pair.first
                    rowsToAdd.add(outcomeRow)
                    lastRow = outcomeRow
                }
                if (lastRow != null) {
                    // Only the last new row is selected, and the new rows go right after the
                    // currentSize rows already under the header.
                    lastRow.selected = true
                    renderables.addAll(couponHeaderPosition + currentSize + 1, rowsToAdd)
                }

                updateHeaderCount(headerRow, currentSize, rowsToAdd.size)
                // The refresh starts at the same insert position; e.g. header at 10 with 5 rows
                // shown inserts and notifies from 16.
                refreshListener.notifyItemsChanged(couponHeaderPosition + currentSize + 1, rowsToAdd.size)
            }
        }
    }

    companion object {
        /**
         * Drops null markets and markets with status above 2, then keeps outcomes whose price is
         * present and not hidden and whose own hidden flag is false; a null price excludes the
         * outcome. Pairs come out in market order, then outcome order.
         */
        fun pairVisibleOutcomes(marketResultModels: List<MarketResultModel?>?): ArrayList<Pair<MarketResultModel, MarketOutcomeModel>> {
            val result = marketResultModels
                ?.filterNotNull()
                ?.filter { m -> m.status <= 2 }.orEmpty()
            return result
                .flatMap { m ->
                    m.getOutcomes().orEmpty()
                        .filter { o -> o.price?.isHidden == false && !o.hidden }
                        .map { o -> m to o }
                }
                .let { ArrayList(it) }
        }
    }
}
