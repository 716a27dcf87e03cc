/*
 * Stateless one-argument functions selected by kind: each branch casts its input, then extracts,
 * converts or tests one value. Examples are reading account settings, negating a Boolean,
 * formatting a currency amount and filtering casino home actions. Kind 1 and the default branch
 * return Booleans, so they can back CallbackAdapter's test. Kind 2 only logs and returns Unit.
 */
package app.callbacks5

import app.jalvedor.events.SelectedOddChanged
import elrevia.SelectedOdd
import app.cashier.model.CashierSolution
import app.currency.Currency as Currency2
import app.format.formatCurrency
import app.kyc.IxrerexResult
import coil.compose.AsyncImagePainter
import com.evdavio.core.accountmanager.State as AccountManagerState
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.lamudi.phonefield.Country
import app.core.factory.Logger2

class SelectorFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val state = o as AccountManagerState
                return state.settings
            }
            1 -> {
                val b = o as Boolean
                return !b
            }
            2 -> {
                val result = o as IxrerexResult
                Logger2.appLogger.debug("Ixrerex Result $result")
                return Unit
            }
            3 -> {
                val country = o as Country
                // The dial code is turned into text with toString, so callers always get a String.
                return country.dialCode.toString()
            }
            4 -> {
                val changed = o as SelectedOddChanged
                return SelectedOdd(changed.odd)
            }
            5 -> {
                val currency = o as Currency2
                // The amount is formatted together with the currency's own ISO code.
                return currency.value.formatCurrency(currency.currencyISO)
            }
            6 -> {
                // Passes the painter state through unchanged, null included.
                return o as AsyncImagePainter.State?
            }
            7 -> {
                val solution = o as CashierSolution
                return solution.displayText
            }
            else -> {
                val action = o as HomeAction
                // Acts as a filter: the thirteen listed HomeAction subtypes give false, and any
                // other action, including subtypes not named here, gives true.
                return when (action) {
                    is HomeAction.ScreenOpenedAction -> false
                    is HomeAction.RetryAction -> false
                    is HomeAction.LaunchCasinoGameAction -> false
                    is HomeAction.BackAction -> false
                    is HomeAction.ClearSearchAction -> false
                    is HomeAction.SearchTermEnteredAction -> false
                    is HomeAction.SetLobbyTypeAction -> false
                    is HomeAction.LobbyTypeSetAction -> false
                    is HomeAction.CategoriesLoadedAction -> false
                    is HomeAction.LoadCategoriesAction -> false
                    is HomeAction.RefreshAction -> false
                    is HomeAction.FilterUpdateAction -> false
                    is HomeAction.BannerClickAction -> false
                    else -> true
                }
            }
        }
    }
}
