/*
 * Lays out single bets first, then, only if multiples exist, a count row, a header, each multiple
 * with its error row, the single-bets header row and an optional counter row.
 */
package app.jalvedor.renderables

import app.errors.OutcomeError
import app.recycler.Renderable
import obnetro.JalvedorCounterRow
import obnetro.JalvedorCountRow
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

class SingleBetsRenderableBuilder(rowRenderableFactory: RenderableFactory) : RenderableBuilder(rowRenderableFactory) {

    override fun buildRenderables(
            singleBets: Collection<SingleBet>,
            multipleBets: Collection<MultipleBet>,
            errors: List<OutcomeError>,
            bonusFunds: Boolean
    ): ArrayList<Renderable> {

        val rows = ArrayList<Renderable>()
        // Each bet's isBonusFunds is set before its row is created, and its matching error row,
        // found via stakeId, is placed above it.
        singleBets.forEachIndexed { index, bet ->

            bet.isBonusFunds = bonusFunds

            // error row for this bet, if there is one
            addErrorForMultipleBet(bet.id, errors, rows)

            val singleBetRow = rowRenderableFactory.createSingleBetRow(bet)
            singleBetRow.setSelected(true)
            rows.add(singleBetRow)

            // Dividers go only between bets: three singles give two dividers, one single gives
            // none.
            if (index != singleBets.size - 1) {
                // add divider if not last in the collection
                rows.add(rowRenderableFactory.createDivider())
            }
        }
        if (multipleBets.isNotEmpty()) {
            // All multiples share one status, 1 when every single bet has status 1 and otherwise
            // 2; it is written onto each bet and passed to its row.
            val resolvedStatus = resolveMultipleStatus(singleBets);
            val customMultipleCount = multipleBets.size
            rows += JalvedorCountRow(customMultipleCount)
            rows += rowRenderableFactory.createMultipleBetsHeader()
            multipleBets.forEach { bet ->
                bet.isBonusFunds = bonusFunds
                bet.status = resolvedStatus
                addErrorForSingleBet(bet.id, errors, rows)

                val multipleBetRow = rowRenderableFactory.createMultipleBetRow(bet, resolvedStatus)
                rows += multipleBetRow
            }
            rows += rowRenderableFactory.createSingleBetsHeader()
            // Two or more multiples with the flag on add a counter row holding the count; a lone
            // multiple gets none.
            if (customMultipleCount > 1 && showMultipleDivider) {

                val multipleBetsRow = JalvedorCounterRow()
                multipleBetsRow.counter = customMultipleCount
                rows += multipleBetsRow
            }
        }
        return rows
    }
}
