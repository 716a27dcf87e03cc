/*
 * Builds one StringListRow per open market for coupons named "columnlabelednx2", ignoring case.
 * addRows lays out the first rows after the coupon header and labels each one by its position in
 * outcomeHeaders. addMarketRows appends markets beyond those already shown and ends them with a
 * BusMessageRow that carries the new total. createCouponRow wraps the coupon's id, name and limit
 * in another BusMessageRow. Both row paths filter markets through filterOpenMarkets.
 */
package coupon.rows

import app.adapters.rows.BusMessageRow
import app.pelladex.rows2.SpecialCouponHeaderRow
import app.pelladex.rows2.StringListRow
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import coupon.model.CouponSummary
import coupon.model.CouponWithName
import javax.inject.Inject

class ColumnLabelledNx2CouponHandler @Inject constructor() : BaseCouponLayoutHandler() {


    override fun matches(coupon: EventLevelCouponModel): Boolean =
        coupon.couponName.equals("columnlabelednx2", true)

    override fun addRows(
        adapterPosition: Int,
        headerRow: EventLevelCouponHeaderRow,
        coupon: EventLevelCouponModel,
        renderables: MutableList<Renderable>,
        renderableListRefreshListener: EventLevelPresenter
    ): Int {
        val rows = mutableListOf<Renderable>()
        val annotated = coupon.properties?.annotated ?: 0
        val filteredMarkets = filterOpenMarkets(coupon.markets)
        // The count of open markets, not of outcomes, is checked against outcomeLimit; when over,
        // only the first outcomeLimit markets are kept.
        val overLimit = isOverLimit(filteredMarkets.size, coupon.outcomeLimit, true)
        val source = if (overLimit) filteredMarkets.take(coupon.outcomeLimit) else filteredMarkets
        var position = 0

        val marketsWithOutcomeNames = source.map { market ->
            val row = StringListRow(annotated, expanded, sectionName, rowId, sectionKey)
            row.marketResult = market
            row.booleanList = coupon.hideOutcomeDescriptions
            // position goes up by one per market, so the n-th row takes element n of
            // outcomeHeaders through elementOrEmptyList.
            row.stringList = elementOrEmptyList(position++, coupon.outcomeHeaders)
            row
        }

        // The first row is locked and the last is selected; with no open markets the rows list
        // stays empty and updateExpansion is not called.
        marketsWithOutcomeNames.firstOrNull()?.locked = true
        val lastItem = marketsWithOutcomeNames.lastOrNull()
        if (lastItem != null) {
            lastItem.selected = true
            rows.addAll(marketsWithOutcomeNames)
            updateExpansion(lastItem, overLimit, coupon, rows)
        } else {
            rows.addAll(marketsWithOutcomeNames)
        }

        // Insert the processed rows into the actual list that the adapter uses.
        renderables.addAll(adapterPosition + 1, rows)
        // Stores the number of added rows on the header.
        headerRow.position = rows.size

        // Return the total number of rows that were added.
        return rows.size
    }

    override fun addMarketRows(
        couponHeaderPosition: Int,
        headerRow: SpecialCouponHeaderRow,
        markets: List<MarketResultModel>,
        currentSize: Int,
        annotated: Int,
        expanded: Boolean,
        hiddenOutcomes: List<Boolean>?,
        renderables: MutableList<Renderable>,
        refreshListener: EventLevelPresenter
    ) {
        val coupon = headerRow.coupon
        // drop skips markets already shown, and a currentSize larger than the list yields no rows.
        // Appended rows get empty labels and take hiddenOutcomes instead of the coupon's flags.
        val marketRows =
            filterOpenMarkets(markets).drop(currentSize).map { m ->
                StringListRow(annotated, expanded, sectionName, rowId, sectionKey)
                    .also {
                        it.marketResult = m
                        it.booleanList = hiddenOutcomes
                        it.stringList = emptyList()
                    }
            }
        // The trailing message row carries the new markets, itself and those already shown; e.g. 3
        // new after 4 shown gives 8.
        val newRows: List<Renderable> = marketRows + BusMessageRow(
            2132083433,
            CouponWithName(
                coupon.couponId,
                coupon.couponName,
                marketRows.size + 1 + currentSize
            )
        )
        // Insertion follows the rows already under the header; e.g. header at 20 with 4 shown
        // inserts at 25, and the refresh covers every new row including the message row.
        val insertPosition = couponHeaderPosition + currentSize + 1
        updateHeaderCount(headerRow, currentSize, newRows.size)

        renderables.addAll(insertPosition, newRows)
        refreshListener.notifyItemsChanged(
            insertPosition, newRows.size
        )
    }

    override fun createCouponRow(coupon: EventLevelCouponModel): Renderable =
        BusMessageRow(
            2132083434,
            CouponSummary(coupon.couponId, coupon.couponName, coupon.outcomeLimit)
        )

    companion object {

        // A null list becomes empty; null markets and markets with status above 2 are dropped,
        // order is kept, and the result is a new ArrayList.
        fun filterOpenMarkets(marketResultModels: List<MarketResultModel?>?) =
            (marketResultModels ?: emptyList())
                .filterNotNull()
                .filter { m -> m.status <= 2 }
                .let { ArrayList(it) }
    }
}
