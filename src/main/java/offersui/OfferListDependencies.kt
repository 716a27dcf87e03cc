package offersui

import app.cashier2.BannerDestinationNavigator
import javax.inject.Provider
import offers.OutcomeFlowFactory

/** The providers an offer-list view model is built from. */
class OfferListDependencies(
    val navigatorProvider: Provider<BannerDestinationNavigator>,
    val offerListProvider: Provider<out OutcomeFlowFactory>,
)
