/*
 * Puts the country screen into navigation: each back stack entry gets a view model from the given
 * factory, stores the entry's "countryIso" argument in its state and shows the loaded countries.
 */
package signup.country

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.signup.entities.SignUpCountryEntity
import kotlinx.coroutines.flow.update

class CountrySelectionDestination(
    private val factory: ViewModelProvider.Factory,
    private val onBack: () -> Unit,
    private val onItemSelected: (SignUpCountryEntity) -> Unit
) {

    /**
     * viewModel() resolves against the current ViewModelStoreOwner, so the instance outlives
     * recomposition. A missing argument becomes an empty string.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val viewModel: CountrySelectionViewModel = viewModel(factory = factory)

        val countryIso = entry.arguments?.getString("countryIso") ?: ""

        viewModel.mutableUiState.update { it.copy(selectedCountry = countryIso) }

        CountrySelectionScreen(
            title = "Country of residence",
            countries = viewModel.uiState.collectAsState().value.countries,
            onBack = onBack,
            onItemSelected = onItemSelected
        )
    }
}
