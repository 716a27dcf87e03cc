/*
 * Holds the country picker state in a flow and fills the country list once, in a coroutine started
 * when the view model is created.
 */
package signup.country

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.signup.entities.SignUpCountryEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import signup.FetchSignUpCountriesUseCase
import javax.inject.Inject

class CountrySelectionViewModel @Inject constructor(signUpDataUseCase: FetchSignUpCountriesUseCase) : ViewModel() {

    val mutableUiState = MutableStateFlow(UiState())

    /**
     * Read-only view of the same flow; mutableUiState stays public so the destination can set
     * selectedCountry.
     */
    val uiState: StateFlow<UiState> = mutableUiState

    init {
        viewModelScope.launch {
            // A null result from getSignUpData leaves an empty country list.
            mutableUiState.update { state ->
                state.copy(
                    countries = signUpDataUseCase.repository.getSignUpData()?.countries ?: emptyList()
                )
            }
        }
    }

    /**
     * countries starts empty, so the screen first composes with no rows until loading finishes.
     */
    data class UiState(
        val selectedCountry: String? = null,
        val countries: List<SignUpCountryEntity> = emptyList()
    )
}
