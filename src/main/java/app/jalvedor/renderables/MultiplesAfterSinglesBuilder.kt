/*
 * Builds the recycler rows for a bet list in which singles come first, then a count row, a
 * multiples header, the multiples with their errors, and last a single-bets header.
 * buildRenderables passes the multiples through BetFilter.filterMultiplesWithMultiplicityAboveOne
 * and then calls buildRows. When no multiples remain, the result is an empty list. The bet objects
 * are changed in place: isBonusFunds is set on singles and multiples, and status is set on
 * multiples.
 */
package app.jalvedor.renderables

import app.errors.OutcomeError
import app.quatalio.BetFilter
import app.recycler.Renderable
import obnetro.JalvedorCountRow
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

open class MultiplesAfterSinglesBuilder(rowRenderableFactory: RenderableFactory, private val collectionDataTransformer: BetFilter)
    : RenderableBuilder(rowRenderableFactory) {

    /**
     * The flag true is passed to the filter as is, and buildRows only ever sees the filtered
     * multiples.
     */
    override fun buildRenderables(singleBets: Collection<SingleBet>, multipleBets: Collection<MultipleBet>, errors: List<OutcomeError>, bonusFunds: Boolean): ArrayList<Renderable> {
        return buildRows(singleBets, collectionDataTransformer.filterMultiplesWithMultiplicityAboveOne(multipleBets, true), errors, bonusFunds)
    }

    fun buildRows(singleBets: Collection<SingleBet>, multipleBets: Collection<MultipleBet>, errors: List<OutcomeError>, bonusFunds: Boolean): ArrayList<Renderable> {
        val renderables = arrayListOf<Renderable>()

        // This runs before the emptiness check, so the singles are flagged even when no rows are
        // returned.
        singleBets.forEach {
            it.isBonusFunds = bonusFunds }

        if (multipleBets.isNotEmpty()) {
            singleBets.forEachIndexed { index, singleBet ->
                addErrorForSingleBet(singleBet.id, errors, renderables)
                val row = rowRenderableFactory.createSingleBetRow(singleBet).apply {
                    renderableId = R.layout.renderable_jalvedor_single_row
                }
                renderables.add(row)

                // Only the last single gets a divider after it. With three singles, one divider
                // follows the third row.
                if (index == singleBets.size - 1) {
                    val bottomDivider = rowRenderableFactory.createDivider()
                    renderables.add(bottomDivider)
                }
            }

            multipleBets.forEach {
                it.isBonusFunds = bonusFunds }
            // The count row takes the size of the filtered multiples, not of the caller's original
            // collection.
            val jalvedorCountRow = JalvedorCountRow(multipleBets.size)
            renderables.add(jalvedorCountRow)

            // resolveMultipleStatus is computed once from the singles and shared by every multiple
            // row.
            val allMultiplesOrdered = resolveMultipleStatus(singleBets)

            val multipleBetsHeader = rowRenderableFactory.createMultipleBetsHeader()
            renderables.add(multipleBetsHeader)

            multipleBets.forEach {
                it.status = allMultiplesOrdered
                addErrorForMultipleBet(it.id, errors, renderables)
                renderables.add(rowRenderableFactory.createMultipleBetRow(it, allMultiplesOrdered))
            }
            // The single-bets header goes at the very end, after all the multiple rows.
            renderables.add(rowRenderableFactory.createSingleBetsHeader())
        }
        return renderables
    }
}
