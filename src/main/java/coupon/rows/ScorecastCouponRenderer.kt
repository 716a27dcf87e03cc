/*
 * Decides whether a coupon uses the scorecast layout by a case-insensitive name match, then
 * inserts rows into the shared renderable list just after the header's position. addRows always
 * builds one top row that wraps every outcome of the first market. If the coupon id is in
 * expandedCouponIds, it also inserts the rows from buildExpandedRows. It returns how many rows it
 * added so the caller can shift later positions. The two sets are read on every call but never
 * written here, so whatever fills them controls expansion and stake display.
 */
package coupon.rows

import app.pelladex.rows2.MarketOutcomeRow2
import app.betting.isOutcomeAvailable
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelScorecastRow
import java.util.TreeSet
import javax.inject.Inject

class ScorecastCouponRenderer @Inject constructor() : CouponLayoutHandler() {

    /**
     * Coupon ids whose scorecast section is open. A TreeSet keeps the ids sorted and drops
     * duplicates.
     */
    val expandedCouponIds = TreeSet<String>()
    /**
     * Outcome ids whose top-row outcome shows a stake. It is compared against outcome.id in
     * addRows.
     */
    val highlightedOutcomeIds = TreeSet<Any>()

    override fun matches(coupon: EventLevelCouponModel): Boolean {
        return coupon.couponName.equals("scorecast", ignoreCase = true)
    }

    override fun addRows(
        positionIndicator: Int,
        headerRow: EventLevelCouponHeaderRow,
        coupon: EventLevelCouponModel,
        renderables: MutableList<Renderable>,
        refreshListener: EventLevelPresenter,
    ): Int {
        // Markets are read from the header row's coupon; the coupon argument is not used for row
        // content.
        val headerCoupon = headerRow.coupon
        val markets = headerCoupon.markets

        // A null or empty market list inserts nothing and reports 0 rows.
        if (markets.isNullOrEmpty()) return 0

        val annotated = headerCoupon.properties?.annotated ?: 0
        // The list is read a second time here, so a null first element also yields 0.
        val topMarket = headerCoupon.markets?.get(0) ?: return 0
        val expanded = expandedCouponIds.contains(headerCoupon.couponId)

        val topRowOutcomes = arrayListOf<MarketOutcomeRow2>()
        topMarket.getOutcomes()?.forEach { outcome ->
            val outcomeRow = MarketOutcomeRow2(
                annotated,
                true,
                sectionName,
                rowId,
                sectionKey,
            ).apply {
                outcomeSubtitle = topMarket.description
                outcomeLabel = topMarket.marketTitle()
                hasBoost = topMarket.status == 2
                this.outcome = outcome
                position = topMarket.placeTermsDeduction
                outcomeDescription = topMarket.placeTermsDescription
                showStake = highlightedOutcomeIds.contains(outcome.id)
            }
            topRowOutcomes.add(outcomeRow)
        }

        val topRow = EventLevelScorecastRow(
            headerCoupon.couponId,
            topMarket,
            topRowOutcomes,
        )

        if (expanded) topRow.selected = true

        // For example, positionIndicator 4 puts the top row at 5 and expanded rows from 6. The
        // list needs at least 5 items, or add throws.
        val topRowPosition = positionIndicator + 1
        renderables.add(topRowPosition, topRow)

        if (expanded) {
            val remainingRows = buildExpandedRows(headerRow)
            renderables.addAll(topRowPosition + 1, remainingRows)
            // For example, three expanded rows make this return 4, counting the top row.
            return remainingRows.size + 1
        }
        return 1
    }

    /**
     * Skips null markets and unavailable outcomes, and adds one row per remaining outcome in
     * market order. An empty result stays empty and selects nothing.
     */
    fun buildExpandedRows(eventLevelCouponHeaderRow: EventLevelCouponHeaderRow): ArrayList<MarketOutcomeRow2> {
        val addedRows = ArrayList<MarketOutcomeRow2>()
        val annotated = eventLevelCouponHeaderRow.coupon.properties?.annotated ?: 0

        // filter out unavailable outcomes in here
        val markets = (eventLevelCouponHeaderRow.coupon.markets ?: emptyList())
            .filterNotNull()
            .map { it to (it.getOutcomes() ?: arrayListOf()).filter { outcome -> isOutcomeAvailable(outcome) } }

        markets.forEach { (market, outcomes) ->
            outcomes.forEach {
                val vo = createOutcomeRow(market, it, annotated)
                addedRows.add(vo)
            }
        }

        // Only the first expanded row is marked selected.
        if (!addedRows.isEmpty()) {
            addedRows.first().selected = true
        }

        return addedRows
    }
}
