/*
 * Lists the events the sign-up screen can send to its handler. Plain clicks and screen signals are
 * data objects, while events that carry a field name, value, country, code, query or filter map
 * are data classes.
 */
package signup.ui

import app.signup.entities.SignUpCountryEntity

/**
 * The interface is sealed, so a when over SignUpAction can be exhaustive without an else branch.
 */
sealed interface SignUpAction {
    data object ContinueClicked : SignUpAction

    data object LoginClicked: SignUpAction

    data object LiveChatClicked : SignUpAction
    /**
     * newValue is nullable, so a handler must accept a field change that carries no value.
     */
    data class FieldChanged(val name: String, val newValue: String?) : SignUpAction
    /**
     * Focus changes are keyed by the same field name as value changes.
     */
    data class FocusChanged(val name: String, val isFocused: Boolean) : SignUpAction
    data class CountrySelected(val country: SignUpCountryEntity) : SignUpAction
    data class StateSelected(val state: String) : SignUpAction
    data class CountrySelectorClicked(val countryCode: String) : SignUpAction
    data class CountryStateSelectorClicked(val countryCode: String) : SignUpAction
    data class AddressResolved(val data: Map<String, String>) : SignUpAction
    data object NavigateUp : SignUpAction
    data object OnSignUpRestarted : SignUpAction
    data object OnSubmitErrorShown : SignUpAction

    data class OnLinkClicked(val slug: String) : SignUpAction

    data object OnRetryClicked : SignUpAction

    data object OnCountryStateSelectionShown : SignUpAction

    data object CountryCodeSelectorShown : SignUpAction

    data object CountrySelectorShown : SignUpAction

    data object Back : SignUpAction

    data class CountryCodeSelected(val code: String) : SignUpAction

    data object CountryCodeSelectorClicked : SignUpAction

    data class QueryChanged(val query: String) : SignUpAction

    data class FiltersChanged(val filters: Map<String, Int>) : SignUpAction
}
