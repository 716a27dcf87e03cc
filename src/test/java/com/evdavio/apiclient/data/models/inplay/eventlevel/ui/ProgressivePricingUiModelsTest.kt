/*
 * Builds a three-cell grid by hand, turns it into row models with Grid.toUiModel, and checks each
 * row's label and its cells' fields. The cell for x "b" in row "r2" is left out of the price list,
 * and one cell has a blank price.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.ui

import com.evdavio.apiclient.data.models.inplay.eventlevel.network.Grid
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.GridAxisOption
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.Price
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.PriceResponseComponent
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.XAxisOptions
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.YAxisOptions
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bet builder coupon grid: one row per y option, holding the prices of that row in x order. */
class ProgressivePricingUiModelsTest {
    @Test
    fun gridRowsSkipMissingCellsPriceBlankCellsAtZeroAndHeadTheFirstRow() {
        val grid = Grid(
            prices = listOf(
                Price(price = "2/1", selected = true, title = "Home", x = "a", y = "r1", selections = mapOf("leg" to "1")),
                Price(price = "", title = "Away", x = "b", y = "r1", selections = null),
                Price(price = "5/1", title = "Home", x = "a", y = "r2", selections = null),
            ),
            titlePrices = null, titleX = null, titleY = null,
            x = XAxisOptions(listOf(GridAxisOption("a", "A"), GridAxisOption("b", "B"))),
            y = YAxisOptions(listOf(GridAxisOption("r1", "Row 1"), GridAxisOption("r2", "Row 2"))),
        )

        // The converter returns the price string's length, so "2/1" gives 3.0 and the blank price
        // gives 0.0.
        val rows = grid.toUiModel(1L, 2L, PriceResponseComponent(title = "t", type = "k")) { it.length.toDouble() }

        assertEquals(listOf("Row 1", "Row 2"), rows.map { it.yLabel })
        // Destructuring needs at least two cells in row 1, and takes them in x order: "a", then
        // "b".
        val (home, away) = rows[0].prices
        // Only this cell is a header. Its headerText is its x option's label, "A", while
        // priceLabel keeps the price's own title.
        assertEquals(listOf(3.0, "2/1", true, true, "A", "Home", mapOf("leg" to "1")),
            listOf(home.decimalPrice, home.displayPrice, home.isSelected, home.isHeader, home.headerText, home.priceLabel, home.legSelection))
        assertEquals(listOf(0.0, "", false, "B"), listOf(away.decimalPrice, away.displayPrice, away.isSelected, away.headerText))
        // Row 2 holds one cell, because its "b" price is missing, and that cell is not a header.
        assertEquals(listOf(false), rows[1].prices.map { it.isHeader })
    }
}
