package brimetix

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

class BrimeTixDestination(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val onResult: (Map<String, String>) -> Unit,
    private val onDone: () -> Unit,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Missing arguments fall back to empty strings instead of failing.
        val registrationId = entry.arguments?.getString("registrationId") ?: ""
        val countryIso = entry.arguments?.getString("countryIso") ?: ""
        val viewModel = viewModel<BrimeTixViewModel>(factory = viewModelFactory)
        // These assignments run again on every recomposition.
        viewModel.country = registrationId
        viewModel.locale = countryIso
        val uiState by viewModel.uiStateFlowReadOnly.collectAsState()

        // This check runs during composition, so onResult is called on every recomposition while
        // the flag stays true.
        if (uiState.hasAddressBeenRetrieved) {
            onResult(uiState.retrievedAddress)
        }
        BrimeTixScreen(
            title = "Address finder",
            uiState = uiState,
            onQueryChanged = viewModel::onQueryChanged,
            onAddressItemClicked = viewModel::onAddressItemClicked,
            placeholder = "Start typing your Address or Post Code",
            onBack = onDone,
        )
    }
}
