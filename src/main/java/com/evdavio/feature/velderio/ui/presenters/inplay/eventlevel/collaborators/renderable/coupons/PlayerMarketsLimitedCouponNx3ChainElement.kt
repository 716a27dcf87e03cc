/*
 * Turns a coupon's markets into recycler rows, one CouponMarketRow per distinct outcome, holding
 * that outcome's entry from every market. It handles coupons whose name contains
 * "outcomelabelednx3". addRows rebuilds the rows under the header, capped at the coupon's outcome
 * limit, and stores how many it inserted in headerRow.position. addMarketRows and collapseCoupon
 * read that count to find the header's child rows, then either remove the rows past the limit or
 * append them. The renderables list is edited in place, and each change is reported to the
 * EventLevelPresenter.
 */
package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons

import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.uniqueIdentifier
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import coupon.rows.BaseCouponLayoutHandler
import app.core.factory.Logger2 as Logger
import app.adapters.rows.BusMessageRow
import app.recycler.Renderable
import app.pelladex.rows2.CouponHeaderBaseRow
import app.pelladex.rows2.CouponMarketRow
import app.pelladex.rows2.SpecialCouponHeaderRow
import coupon.model.CouponSummary
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min

class PlayerMarketsLimitedCouponNx3ChainElement @Inject constructor() : BaseCouponLayoutHandler() {

    companion object {
        /**
         * Columns follow the order in which each outcome identifier first appears across the
         * markets, and each column has one entry per market, in market order. Example: market A
         * has outcomes [x, y] and market B has [y, z]. The columns are x: [A.x, hidden x for B],
         * y: [A.y, B.y] and z: [hidden z for A, B.z].
         */
        fun buildOutcomeColumns(searchText: String, markets: List<MarketResultModel>): List<List<MarketOutcomeModel?>> {
            if (markets.isEmpty()) {
                return emptyList()
            }

            val columns = ArrayList<List<MarketOutcomeModel?>>()
            // Markets whose getOutcomes() is null add no headings, but they still get a hidden
            // placeholder in every column.
            val outcomeLists = markets.mapNotNull { it.getOutcomes() }
            var allOutcomes = outcomeLists.flatten()

            // The search is case-sensitive, and outcomes with no jalveDorTitle are dropped while a
            // search is set. It only narrows which columns exist; the cells are still looked up in
            // each market's full outcome list.
            if (searchText.isNotEmpty()) {
                allOutcomes = allOutcomes.filter {
                    it.jalveDorTitle?.contains(searchText) == true
                }
            }

            // A set of identifiers keeps only the first outcome for each uniqueIdentifier, so an
            // outcome shared by several markets yields one column.
            val outcomeIds = HashSet<Any>()
            val leadingHeadings = ArrayList<MarketOutcomeModel>()
            for (outcome in allOutcomes) {
                if (outcomeIds.add(outcome.uniqueIdentifier)) {
                    leadingHeadings.add(outcome)
                }
            }

            // one column per distinct outcome, with a hidden placeholder for markets that lack it
            for (leadingHeading in leadingHeadings) {
                val columnOutcomes = ArrayList<MarketOutcomeModel?>()
                for (m in markets) {
                    // The placeholder copies the title, opId and legDescriptions of the heading
                    // outcome and takes the current market's marketId, so the hidden cell still
                    // lines up with its market.
                    var match = m.getOutcomes()?.firstOrNull { it.uniqueIdentifier == leadingHeading.uniqueIdentifier } ?: MarketOutcomeModel().apply {
                        hidden = true
                        jalveDorTitle = leadingHeading.jalveDorTitle
                        opId = leadingHeading.opId
                        marketId = m.marketId
                        legDescriptions = leadingHeading.legDescriptions
                    }

                    columnOutcomes.add(match)
                }

                columns.add(columnOutcomes)
            }

            return columns
        }
    }

    override fun matches(coupon: EventLevelCouponModel): Boolean {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so the match is
        // case-insensitive in the same way everywhere.
        return coupon.couponName.lowercase(Locale.ROOT).contains("outcomelabelednx3")
    }

    /**
     * Returns the number of rows inserted directly after headerPosition. The same number is stored
     * in headerRow.position for the next call.
     */
    override fun addRows(
        headerPosition: Int,
        headerRow: EventLevelCouponHeaderRow,
        coupon: EventLevelCouponModel,
        renderables: MutableList<Renderable>,
        renderableListRefreshListener: EventLevelPresenter,
    ): Int {
        // While search is on, the rows from the last build are removed first, so a new filter text
        // replaces them instead of stacking new rows under the old ones.
        if (coupon.showSearch && headerRow is CouponHeaderBaseRow) {
            if (!headerRow.expanded) {
                Logger.info("The header is not expanded, so no need to remove its rows")
            } else {
                // headerRow.position holds the row count set by the previous call (see the end of
                // this method), so this is the end of the rows added last time. It is capped at
                // the list's size.
                val lastPosition = min(headerRow.position + headerPosition + 1, renderables.size)
                // Example: headerPosition 4, a stored position of 3 and 20 renderables give
                // lastPosition 8, so rows 5 to 7 are removed.
                if (lastPosition > headerPosition) {
                    val list = renderables.subList(headerPosition + 1, lastPosition)
                    if (headerRow is SpecialCouponHeaderRow) {
                        // The size is read before removeAll, because a subList view cannot be used
                        // once its backing list has been changed structurally.
                        val listSize = list.size
                        renderables.removeAll(list)
                        renderableListRefreshListener.notifyItemsRemoved(headerPosition + 1, listSize)
                        headerRow.position = 0
                    }
                }
            }
        }

        val isGameLevelPage: Boolean = headerRow is CouponHeaderBaseRow
        val searchText = (headerRow as? CouponHeaderBaseRow)?.filterText ?: ""

        // This cast throws if the header is not a SpecialCouponHeaderRow, so that header type is
        // required from here on. It also lets headerRow.filterText be read further down.
        val specialCoupon = (headerRow as SpecialCouponHeaderRow).specialCoupon

        val newRows = mutableListOf<Renderable>()
        var lastOutcomeRow: CouponMarketRow? = null
        val isOverLimit: Boolean
        // When the coupon has no properties, annotated falls back to 0.
        val annotated = coupon.properties?.annotated ?: 0

        var allOutcomeResults = coupon.markets.orEmpty()
        var outcomeColumnsList = buildOutcomeColumns(searchText, allOutcomeResults)

        isOverLimit = isOverLimit(outcomeColumnsList.size, coupon.outcomeLimit, specialCoupon)

        // Example: 7 columns with an outcomeLimit of 3 leave 3 rows. addMarketRows can later add
        // the remaining columns.
        if (isOverLimit) {
            outcomeColumnsList = outcomeColumnsList.take(coupon.outcomeLimit)
        }

        for ((index, outcomes) in outcomeColumnsList.withIndex()) {
            // Only the first row gets labels: the coupon's headers if present, otherwise each
            // market's description, with an empty string where a description is null.
            lastOutcomeRow = createOutcomeRow(
                coupon.couponId,
                allOutcomeResults,
                outcomes,
                annotated,
                if (index == 0) coupon.headers ?: allOutcomeResults.map { it.marketDescription ?: "" } else emptyList(),
                coupon.hideOutcomeDescriptions,
            ).apply {
                // The first row is highlighted only when the coupon shows no search.
                highlighted = index == 0 && !coupon.showSearch
            }

            newRows.add(lastOutcomeRow)
        }

        // updateExpansion runs only when at least one row was built, and it gets the last row and
        // the over-limit flag.
        lastOutcomeRow?.let {
            updateExpansion(it, isOverLimit, coupon, newRows)
        }

        renderables.addAll(headerPosition + 1, newRows)
        val size = newRows.size
        if (coupon.showSearch && isGameLevelPage) {
            // report the result count while a search filter is applied
            val hasFilter = headerRow.filterText.isNotEmpty()
            headerRow.selected = hasFilter
            if (hasFilter) {
                headerRow.rowListener?.updateCount(size)
            }
        }
        // Storing the inserted count lets the next addRows, addMarketRows or collapseCoupon call
        // work out which rows belong to this header.
        headerRow.position = size
        return size
    }

    /**
     * The coupon id, name and outcome limit are wrapped in a CouponSummary carried by a
     * BusMessageRow.
     */
    override fun createCouponRow(coupon: EventLevelCouponModel): Renderable {
        return BusMessageRow(
            2132083513,
            CouponSummary(
                coupon.couponId,
                coupon.couponName,
                coupon.outcomeLimit,
            ),
        )
    }

    /**
     * Toggles the rows past the first limit columns. If any of the header's child rows are
     * selected market rows, those rows are removed. Otherwise the remaining columns are built and
     * inserted. Example: couponPosition 10, limit 3 and 5 columns insert 2 rows at index 14.
     */
    override fun addMarketRows(
        couponPosition: Int,
        headerRow: SpecialCouponHeaderRow,
        markets: List<MarketResultModel>,
        limit: Int,
        annotated: Int,
        removeHidden: Boolean,
        originalFlags: List<Boolean>?,
        renderables: MutableList<Renderable>,
        refreshListener: EventLevelPresenter,
    ) {
        // Get the rows
        val startPosition = couponPosition + 1
        // The child range comes from headerRow.position, so it is only correct if that count
        // matches the rows really below the header.
        val children = renderables.subList(startPosition, startPosition + headerRow.position)

        // find the market selections in our children and remove them
        val oldMarkets = children.filterIsInstance(CouponMarketRow::class.java).filter { it.selected }

        if (oldMarkets.isNotEmpty()) {
            val size = oldMarkets.size
            // remove the old items from the coupon
            renderables.removeAll(oldMarkets)
            updateHeaderCount(headerRow, limit + 1, 0)
            // Now tell the recycler adapter
            refreshListener.notifyItemsRemoved(couponPosition + 1 + limit, size)
        } else {
            // find columns of outcomes that have at least one market
            val outcomeColumnsList = buildOutcomeColumns(headerRow.filterText, markets)

            // grab the columns we want to show
            val columnsToShow = outcomeColumnsList.drop(limit)

            if (columnsToShow.isNotEmpty()) {
                val newRows = mutableListOf<CouponMarketRow>()
                var lastRow: CouponMarketRow? = null
                for (outcomes in columnsToShow) {
                    lastRow = createOutcomeRow(headerRow.coupon.couponId, markets, outcomes, annotated, emptyList(), originalFlags)
                        .apply {
                            this.selected = true
                        }

                    newRows.add(lastRow)
                }

                lastRow?.let {
                    // Now add the rows to the correct position
                    renderables.addAll(couponPosition + 1 + limit, newRows)
                }

                updateHeaderCount(headerRow, headerRow.position, newRows.size)

                refreshListener.notifyItemsChanged(couponPosition + 1 + limit, newRows.size)
            }
        }
    }

    /**
     * Does nothing unless the coupon has properties and at least one outcome. Otherwise it toggles
     * the extra rows, then updates the BusMessageRow's icon code.
     */
    override fun collapseCoupon(
        couponPosition: Int,
        headerRow: SpecialCouponHeaderRow,
        itemCount: Int,
        coupon: EventLevelCouponModel?,
        renderables: MutableList<Renderable>,
        refreshListener: EventLevelPresenter,
    ) {
        val marketResults = coupon?.markets
        val allOutcomes = marketResults?.mapNotNull { it.getOutcomes() }?.flatten()
        if (coupon != null && marketResults != null && allOutcomes != null && allOutcomes.isNotEmpty()) {
            val properties = coupon.properties
            properties?.let {
                // set up the outcomes rows
                addMarketRows(
                    couponPosition,
                    headerRow,
                    marketResults,
                    itemCount,
                    it.annotated,
                    it.isRemoveHidden,
                    emptyList(),
                    renderables,
                    refreshListener,
                )

                // The position is read after addMarketRows has run, so this index uses whatever
                // count that call left in headerRow.position.
                val couponRowIndex = couponPosition + headerRow.position

                val message = renderables[couponRowIndex]
                if (message is BusMessageRow) {
                    // Find any rows that are still selected
                    // Get the rows
                    val startPosition = couponPosition + 1
                    val endPosition = couponPosition + headerRow.position
                    // The range stops just before couponRowIndex, so the message row itself is not
                    // counted.
                    val children = renderables.subList(startPosition, endPosition)
                    // find the selections in our children
                    val myChildren = children.filterIsInstance(CouponMarketRow::class.java)
                    val selectedRows = myChildren.filter { it.selected }

                    // Set the icon
                    message.code = if (selectedRows.isEmpty()) 2132085112 else 2132085111

                    refreshListener.notifyItemChanged(couponRowIndex)
                }
            }
        }
    }

    override fun updateHeaderCount(headerRow: SpecialCouponHeaderRow, headerLocation: Int, increase: Int) {
        super.updateHeaderCount(headerRow, headerLocation, increase)
        // After the base update, specialCoupon is set to true. addRows reads this flag and passes
        // it to isOverLimit.
        headerRow.specialCoupon = true
    }

    /**
     * The casts are not checked at runtime, because generic element types are erased. The row is
     * built from the handler's rowId, sectionName, sectionKey and expanded values, and headers
     * defaults to an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    fun createOutcomeRow(
        couponId: String,
        results: List<MarketResultModel>,
        outcomes: List<MarketOutcomeModel?>,
        annotated: Int,
        headers: List<String>? = emptyList(),
        flags: List<Boolean?>?,
    ): CouponMarketRow {
        return CouponMarketRow(
            annotated,
            rowId,
            sectionName,
            sectionKey,
            couponId,
            expanded,
        ).apply {
            this.results = results
            // A column keeps a null where a market has no outcome, so positions match results.
            this.outcomes = outcomes as List<MarketOutcomeModel>
            this.flags = flags as List<Boolean>?
            this.labels = headers
        }
    }
}
