/*
 * Builds the multiples-only layout by filtering the multiple bets through the BetFilter and
 * handing everything to the inherited buildRows; single bets pass through unfiltered.
 */
package app.jalvedor.renderables

import app.quatalio.BetFilter
import app.errors.OutcomeError
import app.recycler.Renderable
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

/**
 * Keeps its own val reference to the same BetFilter it passes up to MultiplesAfterSinglesBuilder.
 */
class MultipleOnlyRenderableBuilder(
        rowRenderableFactory: RenderableFactory,
        val collectionDataTransformer: BetFilter) :
        MultiplesAfterSinglesBuilder(rowRenderableFactory, collectionDataTransformer) {

    override fun buildRenderables(
            singleBets: Collection<SingleBet>,
            multipleBets: Collection<MultipleBet>,
            errors: List<OutcomeError>,
            bonusFunds: Boolean
    ): ArrayList<Renderable> {
        val filteredMultipleBets = collectionDataTransformer.filterMultiplesWithMultiplicityOne(multipleBets, true)

        return buildRows(singleBets, filteredMultipleBets, errors, bonusFunds)
    }
}
