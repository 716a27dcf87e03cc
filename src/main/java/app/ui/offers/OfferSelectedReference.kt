/*
 * Handles a selected offer by navigating the view model's navigator to the OfferDetails cashier
 * destination, which is built from the offer's slug and id.
 */
package app.ui.offers

import app.cashier2.CashierDestinationNavigator
import com.evdavio.feature.offers.data.model.Offer
import offers.ui.viewmodel.WelcomeOfferListViewModel

class OfferSelectedReference(
    private val receiver: WelcomeOfferListViewModel
) : Function1<Offer, Unit> {

    override fun invoke(offer: Offer) {

        val details = CashierDestinationNavigator.Destination.OfferDetails(
            offer.slug,
            offer.id
        )

        receiver.navigator.navigate(details)
    }
}
