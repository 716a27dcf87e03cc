/*
 * Lays out a correct-score coupon as a grid of rows built from the first market only. That
 * market's visible outcomes are split into three groups by comparing extra1 with extra2. Column
 * index n then becomes one row holding the nth outcome of each group, with the group title prefix
 * shown only in column 0. addRows inserts the first batch of rows after the header, capped at
 * outcomeLimit when over the limit. addMarketRows later appends the remaining columns from
 * startIndex and notifies the presenter.
 */
package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons

import coupon.rows.BaseCouponLayoutHandler
import app.recycler.Renderable
import app.pelladex.rows2.PellaDexMarketRow
import app.pelladex.rows2.SpecialCouponHeaderRow
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import javax.inject.Inject

class CorrectScoreCouponChainElement @Inject constructor() : BaseCouponLayoutHandler() {

    companion object {
        // Groups visible outcomes by result: 0 = home win, 1 = draw, 2 = away win.
        @JvmStatic
        fun buildScoreGroups(outcomes: List<MarketOutcomeModel>?): HashMap<Int, Pair<String, List<MarketOutcomeModel>>> {
            // Outcomes with a null price or a null isHidden fail the == false check and are
            // dropped along with hidden ones; a null list leaves every group empty.
            val visible = outcomes?.filter { it.price?.isHidden == false }
            val map = HashMap<Int, Pair<String, List<MarketOutcomeModel>>>()
            val home = visible?.filter { it.extra1 > it.extra2 } ?: emptyList()
            // All three keys are always written, even for empty groups, so callers can iterate a
            // fixed set of groups.
            map[0] = extractTitlePrefix(home) to home
            val draw = visible?.filter { it.extra1 == it.extra2 } ?: emptyList()
            map[1] = extractTitlePrefix(draw) to draw
            val away = visible?.filter { it.extra1 < it.extra2 } ?: emptyList()
            map[2] = extractTitlePrefix(away) to away
            return map
        }

        @JvmStatic
        fun maxGroupSize(groups: HashMap<Int, Pair<String, List<MarketOutcomeModel>>>): Int {
            var max = 0
            for (group in groups.values) {
                if (group.second.size > max) max = group.second.size
            }
            return max
        }

        @JvmStatic
        fun pickOutcomeColumn(
            col: Int,
            groups: HashMap<Int, Pair<String, List<MarketOutcomeModel>>>,
        ): HashMap<Int, Pair<String, MarketOutcomeModel?>> {
            val result = HashMap<Int, Pair<String, MarketOutcomeModel?>>()
            for ((key, pair) in groups) {
                // getOrNull yields null once a shorter group runs out; with sizes 5, 3, 4 and col
                // 4, home gets its fifth outcome while draw and away get null.
                result[key] = (if (col == 0) pair.first else "") to pair.second.getOrNull(col)
            }
            return result
        }

        @JvmStatic
        fun extractTitlePrefix(outcomes: List<MarketOutcomeModel>): String {
            if (outcomes.isEmpty()) return ""
            val title = outcomes[0].jalveDorTitle ?: ""
            val regex = Regex("\\s\\d+\\s*-\\s*")
            val match = regex.find(title) ?: return ""
            return title.substring(0, match.range.first)
        }
    }

    override fun matches(coupon: EventLevelCouponModel): Boolean {
        return coupon.couponName.equals("correctscore", ignoreCase = true)
    }

    override fun addRows(
        i: Int,
        headerRow: EventLevelCouponHeaderRow,
        coupon: EventLevelCouponModel,
        renderables: MutableList<Renderable>,
        refreshListener: EventLevelPresenter,
    ): Int {
        // Throws ClassCastException if the header row is not a SpecialCouponHeaderRow.
        val specialCoupon = (headerRow as SpecialCouponHeaderRow).specialCoupon
        val builderMarketRows = ArrayList<Renderable>()
        coupon.markets?.toMutableList()?.let { markets ->
            if (markets.isNotEmpty()) {
                val groups = buildScoreGroups(markets[0].getOutcomes())
                var maxSize = maxGroupSize(groups)
                // When over the limit, only the first outcomeLimit columns are built; isBigger is
                // passed on so the last row can offer expansion.
                val isBigger = BaseCouponLayoutHandler.isOverLimit(maxSize, coupon.outcomeLimit, specialCoupon)
                if (isBigger) maxSize = coupon.outcomeLimit
                var lastRow: PellaDexMarketRow? = null
                for (col in 0 until maxSize) {
                    val row = PellaDexMarketRow(
                        rowId,
                        sectionName ?: "",
                        sectionKey ?: "",
                        coupon.properties?.annotated ?: 0,
                        expanded,
                        pickOutcomeColumn(col, groups),
                        markets[0],
                    )
                    // Only the first column's row is locked.
                    row.locked = col == 0
                    builderMarketRows.add(row)
                    lastRow = row
                }
                lastRow?.let { updateExpansion(it, isBigger, coupon, builderMarketRows) }
                // Rows go directly after the header at i; the returned count lets the caller step
                // past them, and it is 0 when there are no markets.
                renderables.addAll(i + 1, builderMarketRows)
            }
        }
        return builderMarketRows.size
    }

    override fun addMarketRows(
        i: Int,
        headerRow: SpecialCouponHeaderRow,
        markets: List<MarketResultModel>,
        startIndex: Int,
        annotated: Int,
        showAll: Boolean,
        previousRows: List<Boolean>?,
        renderables: MutableList<Renderable>,
        refreshListener: EventLevelPresenter,
    ) {
        if (markets.isNotEmpty()) {
            val market = markets[0]
            val rows = ArrayList<PellaDexMarketRow>()
            val groups = buildScoreGroups(market.getOutcomes())
            val maxSize = maxGroupSize(groups)
            var lastRow: PellaDexMarketRow? = null
            // There is no limit cap here: building continues from startIndex to the full group
            // size, and builds nothing if startIndex is already at or beyond it.
            for (col in startIndex until maxSize) {
                val row = PellaDexMarketRow(
                    rowId,
                    sectionName ?: "",
                    sectionKey ?: "",
                    annotated,
                    expanded,
                    pickOutcomeColumn(col, groups),
                    market,
                )
                rows.add(row)
                lastRow = row
            }
            // Rows are inserted only when at least one was built, and the last of them is marked
            // selected.
            lastRow?.let {
                it.selected = true
                // The insert position assumes the startIndex rows built earlier already follow the
                // header.
                renderables.addAll(i + startIndex + 1, rows)
            }
            // The header count and the notification run even when no rows were added, with a size
            // of 0.
            updateHeaderCount(headerRow, startIndex, rows.size)
            refreshListener.notifyItemsChanged(i + startIndex + 1, rows.size)
        }
    }
}
