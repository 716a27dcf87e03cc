/*
 * Loads the states of one country from the sign-up data and exposes them as a read-only StateFlow
 * of UiState. init launches a coroutine in viewModelScope that calls fetchCountryStates and copies
 * the result into the current state.
 */
package app.countrysearch.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.signup.entities.SignUpCountryStateEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import signup.FetchSignUpCountriesUseCase
import javax.inject.Inject

class SignUpCountryStateSelectionScreenViewModel @Inject constructor(
    private val signUpDataUseCase: FetchSignUpCountriesUseCase
) : ViewModel() {
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    fun init(initialCountryCode: String) {
        viewModelScope.launch {
            // update applies the copy atomically and replaces any earlier states list.
            _uiState.update { currentUiState -> currentUiState.copy(states = fetchCountryStates(initialCountryCode)) }
        }
    }

    /**
     * Returns an empty list when the sign-up data, its countries, a country with a matching
     * isoCode, or that country's states are null or absent. If codes repeat, the first matching
     * country wins.
     */
    suspend fun fetchCountryStates(countryCode: String): List<SignUpCountryStateEntity> {
        return signUpDataUseCase.repository.getSignUpData()?.countries
            ?.firstOrNull { it.isoCode == countryCode }?.states.orEmpty()
    }

    data class UiState(
        val states: List<SignUpCountryStateEntity> = listOf()
    )
}
