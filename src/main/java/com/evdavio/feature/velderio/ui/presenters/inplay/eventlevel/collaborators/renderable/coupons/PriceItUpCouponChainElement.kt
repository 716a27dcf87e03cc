/*
 * Turns an event-level coupon named "piucoupon" into one price-range widget placed just after the
 * coupon's header in the render list. On first use it builds the coupon's outcome rows, groups
 * them into a sparse array and caches that grouping on the header row. It also caches the selected
 * range index and the list of ranges there. Each render then builds a summary row, the selected
 * range's visible rows up to a display limit, an optional link header and an optional footer
 * holding every visible row. The payload of the last coupon handled is kept for the link header.
 */
package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons

import androidx.collection.SparseArrayCompat
import app.adapters.render.OutcomesPresenter
import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter
import app.adapters.rows.OutcomeSelection
import app.pelladex.rows2.CouponItemsRow
import app.pelladex.rows2.PriceItUpRange
import app.belvevel.PiuPellaDex
import app.recycler.Renderable
import app.velderio.model.RenderableList
import pelladex.navigation.PellaDexLegacyMessage
import pelladex.navigation.PellaDexSource
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.sports.PayloadGroupsModel
import com.evdavio.apiclient.data.models.sports.PayloadOutcomesModel
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow
import coupon.rows.CouponLayoutHandler
import javax.inject.Inject

class PriceItUpCouponChainElement @Inject constructor(
    private val piuRenderAdapter: OutcomesPresenter
) : CouponLayoutHandler() {

    /**
     * Stored for buildPellaDexLink. It is not cleared when a coupon has no payload.
     */
    private var currentPayload: PayloadGroupsModel? = null

    /**
     * Matches the coupon name against "piucoupon" ignoring case, so "PiuCoupon" also matches.
     */
    override fun matches(coupon: EventLevelCouponModel): Boolean {
        return coupon.couponName.equals("piucoupon", true)
    }

    /**
     * Returns how many renderables were added: 1 when the coupon has a price-range payload, 0
     * otherwise, in which case the list is left untouched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun addRows(
        insertIndex: Int,
        headerRow: EventLevelCouponHeaderRow,
        coupon: EventLevelCouponModel,
        renderables: MutableList<Renderable>,
        refreshListener: EventLevelPresenter,
    ): Int {
        val startLayout = renderables.size
        coupon.piuGroup?.payload?.let { payload ->
            currentPayload = payload
            // The grouping is built only while the header has none cached, so later renders reuse
            // the same row objects and their state.
            if (headerRow.outcomesByKey == null) {
                // Only rows with at least one visible outcome are grouped
                val shownRows = payload.rows.filter { row ->
                    (row.payload as PayloadOutcomesModel).outcomes.any { !it.isHidden }
                }
                val groupedRows = SparseArrayCompat<MutableList<MarketOutcomeRow>>()
                for (index in shownRows.indices) {
                    val row = shownRows[index]
                    val selections = (row.payload as PayloadOutcomesModel).outcomes.map { outcome ->
                        OutcomeSelection(outcome, outcome.title).apply {
                            marketColumn = outcome.marketColumn
                            priceItUpColumn = outcome.priceItUpColumn
                        }
                    }.toMutableList()
                    // Each row records the header's insert index as its header position and is
                    // flagged as a price-range row before it is added to its group.
                    val marketRow = OutcomesRenderableAdapter.createOutcomeRow(row, selections, 0L, rowId, payload.isNewPellaDex)
                    marketRow.headerPosition = insertIndex
                    marketRow.isPriceItUp = true
                    marketRow.outcomeListener = piuRenderAdapter.outcomeListener
                    marketRow.expanded = expanded
                    OutcomesRenderableAdapter.addOutcomeRow(marketRow, groupedRows)
                }
                // The unchecked cast below only widens the mutable lists to read-only lists over
                // the same objects.
                OutcomesRenderableAdapter.markFirstAndLastVisible(groupedRows)
                headerRow.outcomesByKey = groupedRows as SparseArrayCompat<List<MarketOutcomeRow>>
            }
            // Keeps a column only if the group at its index in the full column list holds rows;
            // the selected key and ranges then index this filtered list.
            val availableColumns = payload.priceItUpColumns.filterIndexed { index, _ -> headerRow.outcomesByKey?.get(index).isNullOrEmpty().not() }
            // Picks the first default-selected column, else 0; with available columns [A,
            // B(default)] the key becomes 1.
            if (headerRow.selectedKey == -1) headerRow.selectedKey =
                availableColumns.indexOfFirst { it.isSelectedByDefault }.let {
                    if (it != -1) it else 0
                }
            // Ranges are built once and mark the one whose index equals the selected key; later
            // changes to the key don't rebuild them here.
            if (headerRow.expandedRows == null) headerRow.expandedRows =
                availableColumns.mapIndexedTo(ArrayList()) { index, piuColumn ->
                    PriceItUpRange(piuColumn.display, piuColumn.id, piuColumn.shortDesc, piuColumn.minPrice, piuColumn.maxPrice, index == headerRow.selectedKey)
                }
            // With no ranges the widget shows every visible rendered row; otherwise it shows a
            // summary row followed by the selected range's capped rows.
            var coupons: List<Renderable> =
                if (headerRow.expandedRows.isNullOrEmpty()) {
                    headerRow.renderedOutcomes?.filterVisibleRows().orEmpty()
                } else {
                    val visibleRows = mutableListOf<Renderable>()
                    val groupedOutcomes = headerRow.outcomesByKey
                    val expandedRows = headerRow.expandedRows?.filterIsInstance<PriceItUpRange>()?.toMutableList()
                    if (groupedOutcomes != null && expandedRows != null) {
                        visibleRows.add(buildSummary(groupedOutcomes, expandedRows, headerRow.selectedKey).apply {
                            couponId = headerRow.coupon.couponId
                        })
                        visibleRows += takeVisibleOutcomes(
                            headerRow.selectedKey,
                            headerRow.renderedOutcomes,
                            expandedRows
                        )
                    }
                    visibleRows
                }
            val visibleOutcomes = headerRow.renderedOutcomes?.filterVisibleRows().orEmpty()
            val ctaLink = buildPellaDexLink()
            // The widget goes at insertIndex + 1, directly below the header; the flag passed third
            // tells it whether the range list is empty.
            renderables.add(insertIndex + 1, PiuPellaDex(ctaLink, payload.bannerItemTitle, headerRow.expandedRows.isNullOrEmpty(), coupons, true, buildExpandAction(headerRow, visibleOutcomes)))
        }
        return renderables.size - startLayout
    }

    /**
     * A footer is offered only when there are more visible rows than the selected range shows; for
     * display 0 the limit falls back to 5, so 7 rows yield a footer holding all 7.
     */
    private fun buildExpandAction(header: EventLevelCouponHeaderRow, visibleOutcomes: List<MarketOutcomeRow>): PiuPellaDex.PiuFooter? {
        val selectedRange = header.expandedRows?.getOrNull(header.selectedKey) as? PriceItUpRange ?: return null
        val maxDisplay = selectedRange.display.takeIf { it > 0 } ?: PIU_DISPLAY_DEFAULT
        return if (visibleOutcomes.size > maxDisplay) PiuPellaDex.PiuFooter(
            R.string.bet_builder_favourites,
            RenderableList(visibleOutcomes, 0, rowId),
            false
        ) else null
    }

    /**
     * Returns null when no payload was ever stored or its link is null or empty; while expanded,
     * the message is given an empty link instead of the payload link.
     */
    private fun buildPellaDexLink(): PiuPellaDex.PiuHeader? {
        return currentPayload?.let { payload ->
            payload.pellaDexUri?.takeIf { it.isNotEmpty() }
                ?.let {
                    PiuPellaDex.PiuHeader(
                        false,
                        payload.title,
                        payload.pellaDexLinkDesc,
                        payload.pellaDexLinkTitle,
                        PellaDexLegacyMessage(if (expanded) "" else payload.pellaDexUri, this@PriceItUpCouponChainElement.rowId, PellaDexSource.PELLADEX_QUICK_LAUNCH)
                    )
                }
        }
    }

    companion object {
        // Rows shown per range when the range does not define a positive display count
        private const val PIU_DISPLAY_DEFAULT = 5

        /**
         * Walks the groups in key order, counting visible rows per group and keying each count by
         * the first row's outcome group; groups with no visible rows are left out, so groups of 3
         * and 2 visible rows give a total of 5.
         */
        fun buildSummary(
            groupedOutcomes: SparseArrayCompat<List<MarketOutcomeRow>>,
            items: MutableList<PriceItUpRange>,
            selectedKey: Int,
        ): CouponItemsRow {
            val totalOutcomes = LinkedHashMap<Int, Int>()
            var totalSize = 0
            for (index in 0 until groupedOutcomes.size()) {
                val rows = groupedOutcomes.get(groupedOutcomes.keyAt(index)) ?: continue
                val size = rows.filterVisibleRows().size
                if (size > 0) {
                    totalSize += size
                    totalOutcomes[rows.first().getFirstOutcomeGroup()] = size
                }
            }
            // The range list is copied so the summary row does not share the caller's mutable
            // list.
            return CouponItemsRow(ArrayList(items), totalOutcomes, totalSize, selectedKey, 0L)
        }

        /**
         * Returns an empty list when there are no rows, no ranges, or the selected index falls
         * outside the ranges.
         */
        private fun takeVisibleOutcomes(
            selectedValue: Int,
            outcomes: List<MarketOutcomeRow>?,
            expandedRows: MutableList<PriceItUpRange>,
        ): MutableList<MarketOutcomeRow> {
            val result = mutableListOf<MarketOutcomeRow>()
            if (outcomes == null || expandedRows.isEmpty()) return result
            if (selectedValue >= 0 && selectedValue < expandedRows.size) {
                val rows = outcomes.filterVisibleRows()
                // With display 3 and 8 visible rows only the first 3 are kept; a display of 0 or
                // less uses the default of 5.
                val max = expandedRows[selectedValue].display.takeIf { it > 0 } ?: PIU_DISPLAY_DEFAULT
                if (rows.size > max) result.addAll(rows.take(max)) else result.addAll(rows)
            }
            return result
        }

        // Keeps rows whose first outcome exists and is not hidden
        private fun List<MarketOutcomeRow>.filterVisibleRows() = filter {
            // A row with no outcomes, or whose first outcome has no model, is dropped along with
            // hidden ones.
            it.outcomes.firstOrNull()?.outcome?.isHidden == false
        }
    }
}
