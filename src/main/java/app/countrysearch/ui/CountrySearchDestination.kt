/*
 * Registers a navigation destination that reads a country ISO code from the route, passes it to a
 * view model and shows that view model's states in a selector. The chosen state goes out through
 * onCountryStateSelected, and dismissing calls onBackClicked.
 */
package app.countrysearch.ui

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.countrySearchDestination(
    viewModelFactory: ViewModelProvider.Factory,
    onCountryStateSelected: (String) -> Unit,
    onBackClicked: () -> Unit
) {
    composable("country_search/{countryIso}",
        arguments = listOf(navArgument("countryIso") { type = NavType.StringType })
    ) {
        val viewModel: SignUpCountryStateSelectionScreenViewModel = viewModel(factory = viewModelFactory)
        // A missing argument becomes an empty string, so init always receives a non-null code.
        val countryIso = it.arguments?.getString("countryIso").orEmpty()
        viewModel.init(countryIso)
        val suggestions by viewModel.uiState.collectAsState()
        CountryStateSelector(
            states = suggestions.states,
            onDismiss = onBackClicked,
            onItemSelected = onCountryStateSelected
        )
    }
}
