/*
 * Applies a chosen sign-up country to the form: resolve passes fields through the view model's
 * mapStepRows, setting country fields and returning others unchanged.
 */
package signup2

import app.signup.entities.SignUpCountryEntity
import app.signup.model.FormField
import com.evdavio.signup.ui.views.SignUpScreenViewModel

internal class CountrySelectedContinuation(private val viewModel: SignUpScreenViewModel, private val country: SignUpCountryEntity) {

    suspend fun resolve() = viewModel.mapStepRows(stepRow = null, action = CountryUpdateFieldContinuation(country)::invoke)

    private class CountryUpdateFieldContinuation(private val country: SignUpCountryEntity) {

        suspend operator fun invoke(field: FormField): FormField {
            return when (field) {
                is FormField.Country -> {
                    // The state defaults to the country's first state, or null when it has none.
                    field.copy(value = country, stateValue = country.states.firstOrNull()?.isoCode)
                }

                else -> field
            }
        }
    }
}
