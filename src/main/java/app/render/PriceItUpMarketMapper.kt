/*
 * Turns market models into bet builder rows and price-it-up rows. addMarketOutcomeRows and
 * mapMarketsToOutcomes keep only the markets of one event and build one row per outcome. Each row
 * is inserted into the caller's list through its iterator and also collected into the returned
 * list. buildPriceItUpRows picks the outcomes of one column and event, and matchesPriceRange tests
 * a decimal price against one of the priceRanges bands. The private extensions adapt the event row
 * and its data to the values the row constructors take.
 */
package app.render

import app.adapters.rows.OutcomeSelection
import app.pelladex.rows2.PellaDexOutcomeRow
import app.pelladex.rows2.CouponOutcomeRow
import app.belvevel.OutcomeRow
import app.overview.rows.EventDataTemplate
import app.overview.rows.ItemGroupRow as EventRow
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketPriceModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow
import util.ListMultiMap

/**
 * Maps market models to bet builder leg outcomes and price-it-up rows.
 */
/** The event's title and the text shown under it on a price-it-up outcome row. */
private val EventDataTemplate.name get() = eventDescription.orEmpty()
/**
 * Unlike name, this passes marketDescription through as is, with no empty-string fallback.
 */
private val EventDataTemplate.description get() = marketDescription
/** The event row shows a more-markets link unless its event hides the button. */
private val EventRow.hasMoreMarkets get() = !eventData.hideMoreMarketsButton
/** A marketStatus of 1 counts as suspended (as the in-play event holder reads it). */
private val EventRow.isSuspended get() = eventData.marketStatus == 1

class PriceItUpMarketMapper {

    val outcomes = ListMultiMap<List<OutcomeBaseModel>>(null)

    /**
     * The bands are consecutive: each maxPrice is the next band's minPrice, and "<" and ">" mark
     * the open ends. matchesPriceRange includes the lower bound and excludes the upper one, so a
     * price exactly at 5/1 falls in the second band, not the first.
     */
    val priceRanges = listOf(
        PriceItUpFilter("<", "5/1"),
        PriceItUpFilter("5/1", "10/1"),
        PriceItUpFilter("10/1", "33/1"),
        PriceItUpFilter("33/1", ">"),
    )

    /**
     * Each bound is either a fractional odds string or an open-end marker, and matchesPriceRange
     * resolves it.
     */
    data class PriceItUpFilter(
        val minPrice: String,
        val maxPrice: String
    )

    companion object {

        // Builds a coupon or plain outcome row for every outcome of every market that belongs to
        // the row's event, in market and outcome order. Rows of a suspended event are disabled.
        @JvmStatic
        fun addMarketOutcomeRows(
            eventRow: EventRow,
            iterator: MutableListIterator<in PellaDexOutcomeRow>,
            markets: List<MarketModel>?,
            isCoupon: Boolean,
        ): ArrayList<PellaDexOutcomeRow> {
            val rows = ArrayList<PellaDexOutcomeRow>()
            // An empty market list returns at once. A null list skips the filter below, so it also
            // yields an empty result without touching the iterator.
            if (markets != null && markets.isEmpty()) return rows

            val event = eventRow.eventData
            val eventMarkets = markets?.filter { event.eventId == it.eventId }?.toList()

            if (eventMarkets != null) {
                for (market in eventMarkets) {
                    // One MarketResultModel is built per market, and the same instance is assigned
                    // to every row of that market's outcomes.
                    val marketResult = MarketResultModel(
                        marketId = market.marketId,
                        description = market.description,
                        eventId = market.eventId,
                        placeTermsDeduction = market.placeTermsDeduction,
                        placeTermsDescription = market.placeTermsDescription,
                        mostBalancedLine = market.mostBalancedLine,
                        periodId = market.periodId,
                        isCurrent = market.isCurrent,
                        isNext = market.isNext,
                        isEachWayAvailable = market.isEachWayAvailable(),
                        status = market.status,
                        periodDescription = market.periodDescription,
                    )

                    for (outcome in market.outcomes) {
                        val outcomeModel = MarketOutcomeModel()
                        outcomeModel.id = outcome.outcomeId
                        outcomeModel.jalveDorTitle = outcome.jalvedorTitle
                        outcomeModel.shortDescription = outcome.shortDescription
                        outcomeModel.ordinalPosition = outcome.ordinalPosition
                        outcomeModel.price =
                            MarketPriceModel(
                                outcome.outcomeId,
                                outcome.priceId,
                                outcome.displayPrice,
                                outcome.decimalPrice,
                                outcome.formattedDecimalPrice,
                                outcome.isHidden
                            )
                        // A missing wasPrice becomes 0.0 rather than null.
                        outcomeModel.wasPrice = outcome.wasPrice ?: 0.0
                        outcomeModel.formattedWasPrice = outcome.formattedWasPrice
                        outcomeModel.legDescriptions = outcome.legDescriptions ?: emptyList<String>()

                        // Only the very last outcome of the last market is flagged as last
                        val isLast = !(isCoupon && eventRow.hasMoreMarkets ||
                            market.marketId != eventMarkets.last().marketId ||
                            outcome.outcomeId != market.outcomes.last().outcomeId)
                        // marketStatus 1 disables every row of the event, whatever each market's
                        // own status is.
                        val isEnabled = !eventRow.isSuspended

                        // isLast is false for every row of a coupon whose event shows the
                        // more-markets link. It compares ids, so an earlier outcome that shares
                        // the last outcome's id would also be flagged.
                        val row: PellaDexOutcomeRow
                        // Both branches set the same three properties. Coupon rows differ only in
                        // their class and in isCoupon being true.
                        if (isCoupon) {
                            row = CouponOutcomeRow(
                                event.sportId, event.name, event.description, eventRow.isPinned,
                                "", outcomeModel, isEnabled, false
                            )
                            row.isCoupon = true
                            row.marketResult = marketResult
                            row.isLast = isLast
                        } else {
                            row = PellaDexOutcomeRow(
                                event.sportId, event.name, event.description, eventRow.isPinned,
                                "", outcomeModel, isEnabled, false
                            )
                            row.isCoupon = false
                            row.marketResult = marketResult
                            row.isLast = isLast
                        }
                        // ListIterator.add inserts at the cursor, and each later add goes after
                        // the previous one, so the rows land in loop order at the caller's current
                        // position.
                        iterator.add(row)
                        rows.add(row)
                    }
                }
            }
            return rows
        }

        // Same market filtering and empty or null handling as addMarketOutcomeRows, but the rows
        // carry no suspension or last flag, and each one gets the given rowId.
        @JvmStatic
        fun mapMarketsToOutcomes(
            rowId: Long,
            eventId: Long,
            iterator: MutableListIterator<in OutcomeRow>,
            markets: List<MarketModel>?,
            eventDescription: String,
        ): ArrayList<OutcomeRow> {
            val rows = ArrayList<OutcomeRow>()
            if (markets != null && markets.isEmpty()) return rows

            val eventMarkets = markets?.filter { eventId == it.eventId }?.toList()

            if (eventMarkets != null) {
                for (market in eventMarkets) {
                    for (outcome in market.outcomes) {
                        val outcomeBaseModel = OutcomeBaseModel()
                        outcomeBaseModel.id = outcome.outcomeId
                        outcomeBaseModel.legDescriptions = outcome.legDescriptions ?: emptyList<String>()
                        // A missing edit URL becomes an empty string.
                        outcomeBaseModel.editUri = outcome.pellaDexEditURL ?: ""
                        // The first subtitle puts the market and period descriptions on two lines:
                        // "Winner" and "1st Half" give "Winner\n1st Half". The second subtitle is
                        // the event description.
                        outcomeBaseModel.jalvedorSubtitles =
                            mutableListOf("${market.description}\n${market.periodDescription}", eventDescription)
                        outcomeBaseModel.jalveDorTitle = outcome.jalvedorTitle
                        // The title and jalveDorTitle both take the same outcome title.
                        outcomeBaseModel.title = outcome.jalvedorTitle
                        outcomeBaseModel.marketPlaceTermsDeduction = market.placeTermsDeduction
                        outcomeBaseModel.marketPlaceTermsDescription = market.placeTermsDescription
                        outcomeBaseModel.price =
                            PriceModel(
                                outcome.displayPrice,
                                outcome.decimalPrice,
                                outcome.formattedDecimalPrice
                            )

                        val baseRowInstance = OutcomeRow(outcomeBaseModel, rowId, false, true)
                        iterator.add(baseRowInstance)
                        rows.add(baseRowInstance)
                    }
                }
            }
            return rows
        }

        // Only outcomes that match both the column and the event are used, and their order is
        // kept. An empty match gives an empty list.
        @JvmStatic
        fun buildPriceItUpRows(
            outcomes: List<OutcomeBaseModel>,
            column: Int,
            eventId: Long
        ): ArrayList<MarketOutcomeRow> {
            val priceRows = ArrayList<MarketOutcomeRow>()

            val columnOutcomes = outcomes.filter { it.priceItUpColumn == column && it.eventId == eventId }

            columnOutcomes.forEachIndexed { idx: Int, outcome: OutcomeBaseModel ->
                val outcomeRow = MarketOutcomeRow(0L, 0L, listOf(OutcomeSelection(outcome)))
                // With three outcomes, index 0 is large and index 2 is last. A single outcome is
                // both large and last.
                outcomeRow.isLarge = idx == 0
                outcomeRow.isLast = idx == columnOutcomes.size - 1
                // Every price-it-up row is disabled and marked as cash-out, with lastUpdate
                // holding the event id.
                outcomeRow.disabled = true
                outcomeRow.isCashOut = true
                outcomeRow.lastUpdate = eventId
                priceRows.add(outcomeRow)
            }

            return priceRows
        }

        // The range is half-open, from minOdds inclusive to maxOdds exclusive. A minPrice
        // containing "<" becomes 0.0, so the first band accepts any price below its maximum. A
        // maxPrice containing ">" becomes Double.MAX_VALUE, so the last band has no upper limit in
        // practice.
        @JvmStatic
        fun matchesPriceRange(filter: PriceItUpFilter, decimalPrice: Double): Boolean {
            val minOdds = filter.minPrice
                .takeIf { !it.contains("<") }
                ?.let { MibeTra.parseOdds(it) }
                ?: 0.0

            val maxOdds = if (filter.maxPrice.contains(">")) {
                Double.MAX_VALUE
            } else {
                MibeTra.parseOdds(filter.maxPrice)
            }

            return decimalPrice >= minOdds && decimalPrice < maxOdds
        }
    }
}
