/*
 * Builds the details view model by reading each dependency provider on every create call, so each
 * view model gets that call's provider values.
 */
package offersui

import app.offers.state.OfferDetailsArguments
import offerdetails.OfferDetailsDependencies
import offers.ui.viewmodel.OfferDetailsViewModel

/** Builds an offer-details view model for the given arguments. */
class OfferDetailsFactoryProvider(val dependencies: OfferDetailsDependencies) :
    OfferDetailsViewModel.OfferDetailsViewModelFactory {
    /**
     * The arguments go in first, then the three providers' values in field order.
     */
    override fun create(args: OfferDetailsArguments): OfferDetailsViewModel =
        OfferDetailsViewModel(
            args,
            dependencies.navigatorProvider.get(),
            dependencies.offerDetailsProvider.get(),
            dependencies.offerOptInProvider.get(),
        )
}
