package offersui

import app.offers.state.OfferListArguments
import offers.ui.viewmodel.OfferListViewModel

/** Builds an offer-list view model for the given arguments, from fresh provider values each time. */
class OfferListFactoryProvider(val dependencies: OfferListDependencies) : OfferListViewModel.OfferListViewModelFactory {
    override fun create(args: OfferListArguments): OfferListViewModel =
        OfferListViewModel(args, dependencies.navigatorProvider.get(), dependencies.offerListProvider.get())
}
