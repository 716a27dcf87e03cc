/*
 * Builds a row list from open singles only. Each row is marked selected, and dividers sit between
 * rows. The multiples argument is ignored.
 */
package app.jalvedor.renderables

import app.errors.OutcomeError
import app.quatalio.BetFilter
import app.recycler.Renderable
import obnetro.EnhancedJalvedorSingleRow
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

class SinglesOnlyBuilder(rowRenderableFactory: RenderableFactory, private val collectionDataTransformer: BetFilter)
    : RenderableBuilder(rowRenderableFactory) {

    override fun buildRenderables(singleBets: Collection<SingleBet>, multipleBets: Collection<MultipleBet>, errors: List<OutcomeError>, isBonusFunds: Boolean): ArrayList<Renderable> {
        val renderables = arrayListOf<Renderable>()
        // The bonus flag is set only on the singles that pass filterOpenSingles. Singles that are
        // filtered out keep their old value.
        val openSingles = collectionDataTransformer.filterOpenSingles(singleBets, true).apply {
            forEach { it.isBonusFunds = isBonusFunds }
        }
        openSingles.forEachIndexed { index, singleBet ->
            addErrorForSingleBet(singleBet.id, errors, renderables)

            val row = rowRenderableFactory.createSingleBetRow(singleBet).apply {
                // The layout depends on the row type the factory returned, not on the bonus flag.
                renderableId = if (this is EnhancedJalvedorSingleRow)
                    R.layout.renderable_jalvedor_bonus_funds_single_row
                else
                    R.layout.renderable_jalvedor_single_row
            }
            row.setSelected(true)
            renderables.add(row)

            // Dividers go between rows only. Three singles give two dividers, and a single row
            // gets none.
            if (index != openSingles.lastIndex) {
                rowRenderableFactory.createDivider().also { renderables.add(it) }
            }
        }
        return renderables
    }
}
