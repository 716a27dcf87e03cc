package app.ui.offers

import actions.NavControllerAction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.carousel.RowItem
import com.evdavio.signup.ui.views.SignUpScreenState
import handlers.EventHandler
import listeners.NavControllerListener
import signup.addressfinder.AddressFinderRoute
import signup.countrycodes.CountryCodesRoute
import signup.countryselector.CountrySelectorRoute
import signup.nav.AddressResultHandler
import signup.nav.BackNavigation
import signup.nav.CountryResultHandler
import signup.nav.ItemSelectedHandler
import signup.nav.SignUpFormRoute
import signup.stateselector.StateSelectorRoute

// The kind selects the content: 0 builds the offers list, 1 a row of items, any other value the sign-up nav graph.
class MultiScreenLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Unchecked casts: each kind expects its own receiver and argument types, and a mismatch
     * throws ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        when (kind) {
            1 -> {
                val scope = receiver as LazyListScope
                // Every row item receives the whole list and the shared list state along with its
                // own element.
                val items = first as List<Any?>
                val rowValue = second
                val itemContent = third
                val listState = fourth as LazyListState
                scope.items(items) { item -> RowItem(item, items, rowValue, itemContent, listState) }
            }
            else -> {
                // Segments in braces are route arguments, filled from the path used when
                // navigating.
                val navGraph = receiver as NavGraphBuilder
                val onEvent = second as Function1<Any?, Unit>
                val screenState = third as SignUpScreenState
                val navController = fourth as NavHostController
                // The form route is the only one built directly from the screen state.
                navGraph.composable("form") { SignUpFormRoute(navController, screenState, onEvent) }

                // One factory is shared by the three selector routes; the country-codes route
                // takes none.
                val viewModelFactory = first as ViewModelProvider.Factory
                val onBrimeTixResolvedAddress = AddressResultHandler(onEvent, 0)
                val onBrimeTixBack = BackNavigation(navController, 1)
                navGraph.composable("address-finder/{registrationId}/{countryIso}") {
                    AddressFinderRoute(viewModelFactory, onBrimeTixResolvedAddress, onBrimeTixBack)
                }

                val onCountrySelected = CountryResultHandler(onEvent, 1)
                val onCountrySelectorBack = NavControllerAction(navController, 8)
                navGraph.composable("country-selector/{countryIso}") {
                    CountrySelectorRoute(viewModelFactory, onCountrySelectorBack, onCountrySelected)
                }

                val onStateSelected = EventHandler(onEvent, 9)
                val onStateSelectorBack = NavControllerListener(navController, 5)
                navGraph.composable("state-selector/{countryIso}") {
                    StateSelectorRoute(viewModelFactory, onStateSelected, onStateSelectorBack)
                }

                val onItemSelected = ItemSelectedHandler(onEvent, 0)
                val onCountryCodesBack = BackNavigation(navController, 0)
                navGraph.composable("country-codes") { CountryCodesRoute(onCountryCodesBack, onItemSelected) }
            }
        }
    }
}
