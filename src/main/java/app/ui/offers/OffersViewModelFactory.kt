package app.ui.offers

import androidx.lifecycle.viewmodel.CreationExtras
import app.offers.state.OfferListArguments
import app.velderio.di.VelderioComponent
import offers.ui.viewmodel.OfferListViewModel

class OffersViewModelFactory(
    private val factory: OfferListArguments,
) : (VelderioComponent, CreationExtras) -> OfferListViewModel {
    override fun invoke(daggerViewModel: VelderioComponent, extras: CreationExtras): OfferListViewModel {
        val viewModel = daggerViewModel.getOfferListViewModelFactory().create(factory)
        // Every view model this creates is already loading when it is returned, without waiting
        // for a lifecycle event.
        viewModel.onRefresh()
        return viewModel
    }
}
