package signup2

import app.signup.model.FormField
import com.evdavio.signup.ui.views.SignUpScreenViewModel

internal class AddressResolvedContinuation(private val viewModel: SignUpScreenViewModel, private val address: Map<String, String>) {

    suspend fun resolve() = viewModel.mapStepRows(stepRow = null, action = AddressUpdateFieldContinuation(viewModel, address)::invoke)

    private class AddressUpdateFieldContinuation(private val viewModel: SignUpScreenViewModel, private val address: Map<String, String>) {

        suspend operator fun invoke(field: FormField): FormField {
            return when (field) {
                is FormField.Text -> address[field.name]?.let { value ->
                    val (_, error) = viewModel.validateFieldLazilyUseCase(value, field.validations)
                    // isValidated is forced true, so an invalid resolved value shows its error
                    // at once; text fields with no matching address key stay unchanged.
                    field.copy(value = value, errorMessage = error, isValidated = true)
                } ?: field
                else -> field
            }
        }
    }
}
