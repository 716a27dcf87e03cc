package signup2

import app.signup.model.FormField
import com.evdavio.signup.ui.views.SignUpScreenViewModel

internal class CountryStateSelectedContinuation(private val viewModel: SignUpScreenViewModel, private val stateName: String) {

    suspend fun resolve() = viewModel.mapStepRows(stepRow = null, action = CountryStateUpdateFieldContinuation(stateName)::invoke)

    private class CountryStateUpdateFieldContinuation(private val stateName: String) {

        suspend operator fun invoke(field: FormField): FormField {
            return when (field) {
                is FormField.Country -> {
                    // Only stateValue changes; the country stays as last set, and selecting a
                    // country again resets this value.
                    field.copy(stateValue = stateName)
                }

                else -> field
            }
        }
    }
}
