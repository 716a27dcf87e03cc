/*
 * Registers the sign-up flow's destinations on a navigation graph builder: the form, an address
 * finder, country and state selectors, and a country-code list. All of them share one navigation
 * controller, event callback and view model factory, taken from the constructor values. Choices
 * made in the selector screens come back to the form as events through that callback, and each
 * screen gets its own back action built on the controller.
 */
package app.ui.offers

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.cashier.ui2.MultiActionFunction as EventHandler
import brimetix.BrimeTixDestination
import com.evdavio.signup.ui.views.SignUpScreenState
import signup.countrycodes.CountryCodesRoute
import signup.country.CountrySelectionDestination
import signup.ui.InputFilterHandler as CountryResultHandler
import signup.ui.NavigateBackAction
import signup.ui.SignUpAction
import signup.ui.SignupFormContent
import signup.stateselector.StateSelectorRoute

// The kind selects the content: the program builds only the sign-up nav graph (kind 2, SignUpScreen).
class MultiScreenLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The constructor values are held as Any? and cast here; casts to function types are
     * unchecked, so a callback of the wrong shape fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        when (kind) {
            else -> {
                val navGraph = receiver as NavGraphBuilder
                val onEvent = second as Function1<Any?, Unit>
                val screenState = third as SignUpScreenState
                val navController = fourth as NavHostController
                // The form content object is built and then invoked immediately inside the
                // composable block.
                navGraph.composable("form") { SignupFormContent(navController, screenState, onEvent)() }

                val viewModelFactory = first as ViewModelProvider.Factory
                // A resolved address map reaches the form as an AddressResolved action.
                val onBrimeTixResolvedAddress: (Map<String, String>) -> Unit = { onEvent(SignUpAction.AddressResolved(it)) }
                val onBrimeTixBack = NavigateBackAction(navController, 1) as () -> Unit
                navGraph.composable("address-finder/{registrationId}/{countryIso}") { entry ->
                    val scope = this
                    // The composable's receiver is saved first because inside with, this refers to
                    // the destination; the destination's invoke is then called on that saved
                    // receiver with the back stack entry.
                    with(BrimeTixDestination(viewModelFactory, onBrimeTixResolvedAddress, onBrimeTixBack)) { scope.invoke(entry) }
                }

                val onCountrySelected = CountryResultHandler(onEvent, 1)
                val onCountrySelectorBack = NavigateBackAction(navController, 8) as () -> Unit
                // The country selector hands its own content lambda straight to the route instead
                // of being wrapped in a new block.
                navGraph.composable(
                    "country-selector/{countryIso}",
                    content = CountrySelectionDestination(viewModelFactory, onCountrySelectorBack, onCountrySelected).content
                )

                val onStateSelected = EventHandler(onEvent, 9)
                val onStateSelectorBack = NavigateBackAction(navController, 5) as () -> Unit
                navGraph.composable("state-selector/{countryIso}") {
                    // The back stack entry is passed on so the state selector can read its
                    // countryIso argument.
                    StateSelectorRoute(viewModelFactory, onStateSelected, onStateSelectorBack, it)
                }

                // A picked country code reaches the form as a CountryCodeSelected action.
                val onItemSelected: (String) -> Unit = { onEvent(SignUpAction.CountryCodeSelected(it)) }
                val onCountryCodesBack = NavigateBackAction(navController, 0) as () -> Unit
                navGraph.composable("country-codes") { CountryCodesRoute(onCountryCodesBack, onItemSelected) }
            }
        }
    }
}
