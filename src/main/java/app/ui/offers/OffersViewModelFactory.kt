/*
 * Creates the offer list view model from the injected dependencies and the given arguments, then
 * asks it to refresh once before handing it back.
 */
package app.ui.offers

import androidx.lifecycle.viewmodel.CreationExtras
import app.offers.state.OfferListArguments
import offersapi.OffersDependencies
import offers.ui.viewmodel.OfferListViewModel

class OffersViewModelFactory(
    private val factory: OfferListArguments,
) : (OffersDependencies, CreationExtras) -> OfferListViewModel {
    override fun invoke(daggerViewModel: OffersDependencies, extras: CreationExtras): OfferListViewModel {
        val viewModel = daggerViewModel.offerListViewModelFactory().create(factory)
        viewModel.onRefresh()
        return viewModel
    }
}
