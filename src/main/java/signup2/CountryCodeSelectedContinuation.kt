/*
 * Applies a chosen phone country code to the sign-up form: resolve passes fields through the view
 * model's mapStepRows, updating phone fields and returning others unchanged.
 */
package signup2

import app.signup.model.FormField
import com.evdavio.signup.ui.views.SignUpScreenViewModel

internal class CountryCodeSelectedContinuation(private val viewModel: SignUpScreenViewModel, private val countryCode: String) {

    suspend fun resolve() = viewModel.mapStepRows(stepRow = null, action = CountryCodeUpdateFieldContinuation(countryCode)::invoke)

    private class CountryCodeUpdateFieldContinuation(private val countryCode: String) {

        suspend operator fun invoke(field: FormField): FormField {
            return when (field) {
                is FormField.Phone -> {
                    // Matches on each country pair's second element; the first match supplies the
                    // iso code.
                    val country = field.countries.find { it.second == countryCode }
                    // An unmatched code is still stored as the value, with an empty iso code.
                    field.copy(value = countryCode, isoCode = country?.first ?: "")
                }
                else -> field
            }
        }
    }
}
