/*
 * Submits a selection through a shared RdlViewModel, raising its loading flags around the
 * suspending confirmation call and lowering them once it returns. A non-null result is formatted
 * into the summary, the acknowledgement is marked checked and enabled, and a dialog close event is
 * posted. A null result emits an error message resource instead.
 */
package rdl

import app.compat.postUnit
import com.evdavio.rdl.R
import com.evdavio.rdl.RdlViewModel

internal class RDLViewSubmitLambda(
    private val viewModel: RdlViewModel,
    private val selection : RDLSelection
) {
    suspend operator fun invoke() {
        viewModel.run {
            isLoading.value = true
            isLoaded.value = false
            val result = setDepositLimitUseCase.handleConfirmation(this@RDLViewSubmitLambda.selection)
            // Submit is re-enabled whatever the result, so a failed confirmation can be retried.
            isSubmitEnabled.value = true
            isLoading.value = false
            isLoaded.value = true
            if (result != null) {
                summary.value = formatSummary(result)
            } else {
                errorMessageEvent.value = R.string.confirmation_data_mapping_error
            }

            if (result != null) {
                acknowledgement.apply {
                    isCheckboxChecked.value = true
                    isButtonEnabled.value = true
                }
                acknowledgement.dialogCloseEvent.postUnit()
            }
        }
    }

}
