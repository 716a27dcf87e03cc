/*
 * Runnable that refreshes the presenter's leg text for the market named by an edited leg. When the
 * selection is the last outcome, it also pushes the data model's price to the presenter. It
 * flattens markets into their sub-markets before looking the market up by id.
 */
package app.render

import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainDataModel
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainEditLegModel
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainMarketModel
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter

internal class MarketUpdateTask(
    bookingsFacade: PellaDexPresenter,
    selectionMap: Map<String, String>,
    edits: PellaDexDomainEditLegModel,
    domainDataModel: PellaDexDomainDataModel,
    selection2: Int
) : Runnable {
    private val presenter: PellaDexPresenter = bookingsFacade
    private val evtaVio: Map<String, String> = selectionMap
    private val jalvedor: PellaDexDomainEditLegModel = edits
    private val bookings: PellaDexDomainDataModel = domainDataModel
    private val selectionIndex: Int = selection2
    override fun run() {
        // The number of legs the presenter currently holds is used as the leg index.
        val legIndex: Int = presenter.getLegs().size
        val combination: List<SelectionDomainModel> = jalvedor.components
        val market: List<PellaDexDomainMarketModel> = bookings.markets
        val marketId = jalvedor.marketId
        // Markets with sub-markets are replaced by their sub-markets
        val allMarkets = mutableListOf<PellaDexDomainMarketModel>()
        for (marketDomainModel in market) {
            // Only one level is flattened: a sub-market's own sons are not expanded.
            if (marketDomainModel.sons.isNotEmpty()) allMarkets.addAll(marketDomainModel.sons) else allMarkets.add(marketDomainModel)
        }
        // When no market matches the id, a default-constructed model is used, so updateLegText
        // still runs.
        val selectedMarket = allMarkets.firstOrNull { it.id == marketId } ?: PellaDexDomainMarketModel()
        // True only when the price is empty and the selection is the last outcome. For example,
        // with 3 outcomes, selectionIndex 2 and price "" give true. With no outcomes, size - 1 is
        // -1, so only selectionIndex -1 matches.
        val firstLegPriceChanged = bookings.price.isEmpty() && selectionIndex == bookings.outcome
            .size - 1
        presenter.updateLegText(
            legIndex,
            evtaVio,
            combination,
            selectedMarket,
            firstLegPriceChanged,
            false
        )
        // pendingPrice is set before notifyPriceChange, which receives the old lastPrice and the
        // new price.
        if (selectionIndex == bookings.outcome.size - 1) {
            presenter.pendingPrice = bookings.price
            presenter.notifyPriceChange(
                presenter.lastPrice,
                bookings.price,
                false
            )
        }
    }
}
