/*
 * Lays out a coupon as one CouponRowBase per market, labelled with the outcome headers at the same
 * index. addRows drops markets whose status is above 2, caps the rest at the outcome limit on
 * special coupons and then adds the shared show-more row. addMarketRows later inserts the markets
 * past the shown count in that row's place. Here the limit counts markets, not outcomes.
 */
package coupon.rows

import app.pelladex.rows2.CouponRowBase
import app.pelladex.rows2.SpecialCouponHeaderRow
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import java.util.Locale
import javax.inject.Inject

internal class OutcomeLabelledNx2Handler @Inject constructor() : BaseCouponLayoutHandler() {

    override fun matches(coupon: EventLevelCouponModel): Boolean {
        // A case-insensitive substring test on the coupon name.
        return coupon.couponName.lowercase(Locale.ROOT).contains("outcomelabelednx2")
    }

    override fun addRows(
        indexBase: Int,
        header: EventLevelCouponHeaderRow,
        model: EventLevelCouponModel,
        result: MutableList<Renderable>,
        refreshListener: EventLevelPresenter
    ): Int {
        // The cast throws ClassCastException unless the header is a SpecialCouponHeaderRow.
        header as SpecialCouponHeaderRow
        val specialCoupon = header.specialCoupon
        val newRows = ArrayList<Renderable>()

        val indexAnnotation = model.properties?.annotated ?: 0
        var lastAdded: CouponRowBase? = null

        // Keeps markets with status 2 or lower; null markets give an empty list and 0 rows.
        val allMarkets = model.markets?.filter {
            it.status <= 2
        } ?: emptyList()

        // E.g. 7 kept markets with limit 4 on a special coupon give 4 market rows plus the coupon
        // row, so 5 is returned.
        val isOverLimit = isOverLimit(allMarkets.size, model.outcomeLimit, specialCoupon)
        val filtered = if (isOverLimit) {
            allMarkets.take(model.outcomeLimit)
        } else {
            allMarkets
        }

        filtered.forEachIndexed { index, market ->
            val headers = elementOrEmptyList(index, model.outcomeHeaders)
            val outcomeRow = CouponRowBase(
                indexAnnotation,
                expanded,
                sectionName,
                rowId,
                sectionKey
            ).apply {
                this.result = market
                labels = headers
                flags = model.hideOutcomeDescriptions
                // Only the first row is highlighted.
                highlighted = index == 0
            }
            newRows.add(outcomeRow)
            lastAdded = outcomeRow
        }

        lastAdded?.let { updateExpansion(it, isOverLimit, model, newRows) }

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
        // E.g. 7 markets with 4 shown leave the last 3; takeLast throws when numCouponItemsShown
        // exceeds the market count.
        val updatedMarkets = allMarkets.takeLast(allMarkets.size - numCouponItemsShown)

        if (updatedMarkets.isNotEmpty()) {
            var lastAdded: CouponRowBase? = null
            val newRows = ArrayList<Renderable>()
            updatedMarkets.forEach { market ->
                CouponRowBase(
                    indexAnnotation,
                    expanded,
                    sectionName,
                    rowId,
                    sectionKey
                ).apply {
                    this.result = market
                    // Added rows take the passed hide flags and no labels, unlike the rows built
                    // in addRows.
                    flags = hideFlags
                    labels = listOf()
                    newRows.add(this)
                    lastAdded = this
                }
            }

            lastAdded?.let {
                // The last added row is drawn expanded, as in the not-over-limit case of
                // updateExpansion.
                it.setExpanded(true)
                result.addAll(indexBase + numCouponItemsShown + 1, newRows)
            }
            // The count and the notified range use the market count, which equals newRows.size
            // here because every market gets a row.
            updateHeaderCount(header, numCouponItemsShown, updatedMarkets.size)
            refreshListener.notifyItemsChanged(indexBase + numCouponItemsShown + 1, updatedMarkets.size)
        }
    }
}
