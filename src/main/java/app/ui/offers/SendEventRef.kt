/*
 * A no-argument callback that asks the view model's navigator to open the cashier Deposit
 * destination each time it is invoked.
 */
package app.ui.offers

import app.cashier2.CashierDestinationNavigator
import offers.ui.viewmodel.WelcomeOfferListViewModel

internal class SendEventRef(
    private val receiver: WelcomeOfferListViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.navigator.navigate(CashierDestinationNavigator.Destination.Deposit)
    }
}
