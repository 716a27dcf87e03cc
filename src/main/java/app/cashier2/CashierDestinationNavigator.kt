/*
 * Turns a Destination value into a navigation action. Account verification is handed to the CTA
 * processor registry, while deposit and offer details are posted with postSticky on the bus. The
 * when in navigate has one branch per Destination case and no else branch.
 */
package app.cashier2

import app.offers.OfferSlugRoute
import app.parcel2.CallToActionHolder
import com.evdavio.commons.domain.state.CashierState
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import cta.CtaProcessorRegistry
import javax.inject.Inject

class CashierDestinationNavigator @Inject constructor(
    val bus: Bus,
    val ctaNavigator: CtaProcessorRegistry,
    val cashierState: CashierState,
)
{

    fun navigate(destination: Destination) {
        when (destination) {

            Destination.AccountVerification -> {
                ctaNavigator.processCta(CashierCta.AccountVerificationCta())
            }

            Destination.Deposit -> {
                // The splash flag is set before the event is posted, so cashierState already holds
                // it when the deposit request goes out.
                cashierState.showSplash = true
                bus.postSticky(
                    CallToActionHolder(
                        CashierCta.NavigateToAccountSection(
                            accountSection = "DEPOSIT",
                            null
                        )
                    )
                )
            }

            is Destination.OfferDetails -> {
                bus.postSticky(OfferSlugRoute(destination.slug, destination.id))
            }

        }
    }

    sealed interface Destination {
        data object AccountVerification : Destination
        data object Deposit : Destination

        data class OfferDetails(val slug: String, val id:String) : Destination
    }
}
