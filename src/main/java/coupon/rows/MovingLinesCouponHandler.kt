/*
 * Lays out a coupon as a grid turned on its side: each outcome position across all markets becomes
 * one list row. The column count is the largest outcome count among the markets. For each column
 * it collects that position's outcome from every market, plus any matching header text, and
 * inserts a MarketResultListRow directly after the header. Rows go in at consecutive positions,
 * and the number inserted is returned.
 */
package coupon.rows

import app.pelladex.rows2.MarketResultListRow
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import java.util.Locale
import javax.inject.Inject

internal class MovingLinesCouponHandler @Inject constructor() : CouponLayoutHandler() {

    override fun addRows(
        indexBase: Int,
        header: EventLevelCouponHeaderRow,
        model: EventLevelCouponModel,
        result: MutableList<Renderable>,
        refreshListener: EventLevelPresenter
    ): Int {
        // The annotation index falls back to 0 when the coupon has no properties.
        val indexAnnotation = model.properties?.annotated ?: 0

        val markets: List<MarketResultModel?>? = model.markets

        // Calculate number of market columns.
        // Each column is a row in ui.
        val columns = if (markets != null)
            // Largest outcome count over all markets, seeded with the first market's count; null
            // markets or outcome lists count as 0. E.g. counts 3, 5 and null give 5 columns.
            markets.fold(markets.firstOrNull()?.getOutcomes()?.size ?: 0) { acc, market ->
                val size = market?.getOutcomes()?.size ?: 0
                if (acc < size) size else acc
            }
        else
            0

        // Each market column is a separate row.
        // While each market contains set of its own outcomes.
        for (column in 0 until columns) {
            val outcomesToRender = arrayListOf<MarketOutcomeModel?>()
            val headersToRender = arrayListOf<String>()
            model.markets?.forEachIndexed { index, market ->
                val availableOutcomes: List<MarketOutcomeModel> = market?.getOutcomes() ?: arrayListOf()
                // A market with no outcome at this position adds null, so slot indices still match
                // market indices; e.g. in column 3 a market with 3 outcomes adds null.
                if (market != null && column < availableOutcomes.size) {
                    outcomesToRender.add(availableOutcomes[column])
                } else {
                    outcomesToRender.add(null)
                }

                val outcomeHeaders: List<List<String>> = model.outcomeHeaders ?: emptyList()
                // Headers are added only where present, so unlike the outcomes this list can be
                // shorter than the market list, and its entries need not line up with market
                // indices.
                if (index < outcomeHeaders.size) {
                    val outcomeHeader = outcomeHeaders[index]
                    if (column < outcomeHeader.size) {
                        headersToRender.add(outcomeHeader[column])
                    }
                }
            }

            // Column c goes to indexBase + c + 1, right after the header and the rows of earlier
            // columns.
            result.add(indexBase + column + 1, MarketResultListRow(
                indexAnnotation,
                expanded,
                sectionName,
                rowId,
                sectionKey
            ).apply {
                marketResults = model.markets
                items = outcomesToRender as ArrayList<Any> // null slots keep items aligned with market indices
                pendingResults = headersToRender
                booleanList = model.hideOutcomeDescriptions
                // The first row is locked and the last is selected; a single-column coupon sets
                // both on the same row.
                locked = column == 0
                selected = column == columns - 1
            })
        }
        // With no markets this is 0 and nothing is added.
        return columns
    }

    override fun matches(coupon: EventLevelCouponModel): Boolean {
        // A case-insensitive substring test, so any name containing movinglines matches.
        return coupon.couponName.lowercase(Locale.ROOT).contains("movinglines")
    }
}
