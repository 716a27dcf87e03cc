package offerdetails

import app.cashier2.AccountDestinationNavigator
import javax.inject.Provider
import offers.OfferDetailsLoader
import offers.OfferOptInRepository

/** The providers an offer-details view model is built from. */
class OfferDetailsDependencies(
    val navigatorProvider: Provider<out AccountDestinationNavigator>,
    val offerOptInProvider: Provider<out OfferOptInRepository>,
    val offerDetailsProvider: Provider<out OfferDetailsLoader>,
)
