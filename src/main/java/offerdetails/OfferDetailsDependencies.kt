package offerdetails

import app.cashier2.AccountDestinationNavigator
import javax.inject.Provider
import offers.OfferDetailsLoader
import offers.OfferOptInRepository

/** The providers an offer-details view model is built from: navigator, details flow and opt-in. */
class OfferDetailsDependencies(
    val navigatorProvider: Provider<out AccountDestinationNavigator>,
    val offerDetailsProvider: Provider<out OfferOptInRepository>,
    val offerOptInProvider: Provider<out OfferDetailsLoader>,
)
