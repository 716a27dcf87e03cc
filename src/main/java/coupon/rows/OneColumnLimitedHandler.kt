/*
 * Lays out a coupon as one column of outcome rows, taken only from its first market. addRows
 * filters the outcomes by availability and caps them at the coupon's outcome limit on special
 * coupons. When capped, it ends them with the show-more row from BaseCouponLayoutHandler.
 * addMarketRows later inserts the remaining outcomes where that row stood, filtering with the same
 * isRemoveHidden setting so both paths split the same outcome list.
 */
package coupon.rows

import app.pelladex.rows2.MarketOutcomeRow2
import app.pelladex.rows2.SpecialCouponHeaderRow
import app.betting.isOutcomeAvailable
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import javax.inject.Inject

internal class OneColumnLimitedHandler @Inject constructor() : BaseCouponLayoutHandler() {

    override fun addRows(
        indexBase: Int,
        header: EventLevelCouponHeaderRow,
        model: EventLevelCouponModel,
        result: MutableList<Renderable>,
        refreshListener: EventLevelPresenter
    ): Int {
        // The cast throws ClassCastException unless the header is a SpecialCouponHeaderRow, whose
        // specialCoupon flag this handler needs.
        header as SpecialCouponHeaderRow
        val specialCoupon = header.specialCoupon
        val markets = model.markets
        // Empty or missing markets add no rows.
        if (markets != null && markets.isEmpty()) {
            return 0
        }

        val market = markets?.get(0) ?: return 0
        val newRows = ArrayList<Renderable>()
        val indexAnnotation = model.properties?.annotated ?: 0
        var lastAdded: MarketOutcomeRow2? = null
        val includeHiddenForPlatform = model.properties?.isRemoveHidden

        val outcomes = filterOutcomes(market, includeHiddenForPlatform)
        // E.g. 8 available outcomes, limit 5 and a special coupon give 5 outcome rows plus the
        // coupon row, 6 in all, with the fifth outcome row collapsed.
        val isOverLimit = isOverLimit(outcomes.size, model.outcomeLimit, specialCoupon)
        val filtered = if (isOverLimit) {
            outcomes.take(model.outcomeLimit)
        } else {
            outcomes
        }

        filtered.forEachIndexed { index, outcome ->
            val row = createOutcomeRow(market, outcome, indexAnnotation).apply {
                // Only the first row is locked.
                locked = index == 0
            }
            newRows.add(row)
            lastAdded = row
        }

        lastAdded?.let { updateExpansion(it, isOverLimit, model, newRows) }

        // Rows go directly after the header, and the returned size includes the appended coupon
        // row.
        result.addAll(indexBase + 1, newRows)

        return newRows.size
    }

    override fun addMarketRows(
        indexBase: Int,
        header: SpecialCouponHeaderRow,
        allMarkets: List<MarketResultModel>,
        numCouponItemsShown: Int,
        indexAnnotation: Int,
        removeSuspended: Boolean,
        hideFlags: List<Boolean>?,
        result: MutableList<Renderable>,
        refreshListener: EventLevelPresenter
    ) {
        val market = allMarkets.firstOrNull() ?: return
        val filteredMarket = filterOutcomes(market, removeSuspended)
        // Keeps the outcomes past the shown ones, e.g. 8 filtered with 5 shown leaves the last 3;
        // a numCouponItemsShown above the filtered count makes takeLast throw on the negative
        // count.
        val updatedOutcomes = filteredMarket.takeLast(filteredMarket.size - numCouponItemsShown)

        if (updatedOutcomes.isNotEmpty()) {
            var lastAdded: MarketOutcomeRow2? = null
            val newRows = ArrayList<Renderable>()
            // This second availability filter follows the same removeSuspended setting as filterOutcomes.
            updatedOutcomes.filter {
                !removeSuspended || isOutcomeAvailable(it)
            }.forEach { outcome ->
                createOutcomeRow(market, outcome, indexAnnotation).apply {
                    newRows.add(this)
                    lastAdded = this
                }
            }

            // Only the final added row is selected, and the rows fill the slot of the removed
            // show-more row.
            lastAdded?.let {
                it.selected = true
                result.addAll(indexBase + numCouponItemsShown + 1, newRows)
            }
            // The header count is set even when the second filter leaves no rows, in which case it
            // equals numCouponItemsShown.
            updateHeaderCount(header, numCouponItemsShown, newRows.size)
            refreshListener.notifyItemsChanged(indexBase + numCouponItemsShown + 1, newRows.size)
        }
    }

    override fun matches(coupon: EventLevelCouponModel): Boolean {
        // Whole-name match ignoring case, unlike the substring tests in the other handlers.
        return coupon.couponName.equals("onecolumnlimited", true)
    }

    companion object {

        @Suppress("SameParameterValue")
        private fun filterOutcomes(
            market: MarketResultModel,
            includeHiddenForPlatform: Boolean?
        ): List<MarketOutcomeModel> {
            // A false setting keeps every outcome; true or null keeps only the outcomes
            // isOutcomeAvailable accepts.
            return market.getOutcomes()?.filter {
                includeHiddenForPlatform == false || isOutcomeAvailable(it)
            }.orEmpty()
        }
    }
}
