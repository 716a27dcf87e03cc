/*
 * Turns an account-related destination into a navigation action. Most cases wrap a call to action
 * in a CallToActionHolder and post it as a sticky event on the bus. Sign-in posts a
 * LoginRequiredEvent instead, and account verification skips the bus and goes straight to the
 * processor registry. Because the destination type is sealed, the when in navigate is exhaustive,
 * so adding a case forces a new branch.
 */
package app.cashier2

import app.cashier2.AccountDestinationNavigator.AccountDestination.AccountVerification
import app.cashier2.AccountDestinationNavigator.AccountDestination.Deposit
import app.cashier2.AccountDestinationNavigator.AccountDestination.Dynamic
import app.cashier2.AccountDestinationNavigator.AccountDestination.OffersList
import app.cashier2.AccountDestinationNavigator.AccountDestination.UserSignIn
import app.cta.CtaMapper
import app.cta.CtaMapperParams
import cta.CtaProcessorRegistry
import app.parcel2.CallToActionHolder
import app.session.LoginRequiredEvent
import com.evdavio.commons.domain.state.CashierState
import com.evdavio.core.bus.Bus
import com.evdavio.core.cta.CtaModel
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.OffersCta
import javax.inject.Inject
import parcel.GameSource

class AccountDestinationNavigator @Inject constructor(
    private val bus: Bus,
    private val ctaNavigator: CtaProcessorRegistry,
    private val cashierState: CashierState,
) {

    sealed interface AccountDestination {
        data object UserSignIn : AccountDestination
        data object AccountVerification : AccountDestination
        data object Deposit : AccountDestination
        data class Dynamic(val offerId: String, val ctaModel: CtaModel) : AccountDestination
        data object OffersList : AccountDestination
    }

    /**
     * A Dynamic destination is mapped through CtaMapper with GameSource.OFFERS as its source and
     * its offer id trimmed, so an id of " 12 " goes out as "12".
     */
    fun navigate(destination: AccountDestination) {
        when (destination) {
            Deposit -> {
                // The splash flag is set before the event is posted, so the cashier state has
                // already changed by the time the deposit request goes out.
                cashierState.showSplash = true
                bus.postSticky(
                    CallToActionHolder(
                        CashierCta.NavigateToAccountSection("DEPOSIT", null)
                    )
                )
            }

            is Dynamic -> bus.postSticky(
                CallToActionHolder(
                    CtaMapper.toCta(
                        cta = destination.ctaModel,
                        params = CtaMapperParams(
                            source = GameSource.OFFERS,
                            offerId = destination.offerId.trim()
                        )
                    )
                )
            )

            UserSignIn -> bus.postSticky(LoginRequiredEvent())
            AccountVerification -> ctaNavigator.processCta(CashierCta.AccountVerificationCta())
            OffersList -> bus.postSticky(
                CallToActionHolder(OffersCta.NavigateToPromoHubSection("alloffers"))
            )
        }
    }
}
