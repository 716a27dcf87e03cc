package signup.stateselector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.countrysearch.ui.CountryStateSelector
import app.countrysearch.ui.SignUpCountryStateSelectionScreenViewModel

/**
 * The sign-up graph's state selector: the states of the country named by the route's "countryIso"
 * argument, searchable; a picked state goes to [onStateSelected], the top bar's close to [onBack].
 */
@Composable
fun StateSelectorRoute(
    viewModelFactory: ViewModelProvider.Factory,
    onStateSelected: (String) -> Any?,
    onBack: () -> Unit,
    entry: NavBackStackEntry,
) {
    val viewModel: SignUpCountryStateSelectionScreenViewModel = viewModel(factory = viewModelFactory)
    // A missing argument becomes an empty string, which matches no country and so lists no states.
    val countryIso = entry.arguments?.getString("countryIso").orEmpty()
    // The states are fetched once per country, not on every recomposition.
    LaunchedEffect(countryIso) { viewModel.init(countryIso) }
    val uiState by viewModel.uiState.collectAsState()
    CountryStateSelector(
        states = uiState.states,
        onDismiss = onBack,
        onItemSelected = { onStateSelected(it) }
    )
}
