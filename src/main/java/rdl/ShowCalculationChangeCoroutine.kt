/*
 * Confirms the calculation change through confirmationStore, then dismisses the dialog; a failed
 * confirmation first shows the generic error snackbar.
 */
package rdl

import androidx.fragment.app.DialogFragment
import com.evdavio.rdl.RDLConfirmationService
import com.evdavio.rdl.R.string as CoreStrings
import toast.SnackbarHelper
import toast.SnackbarType

suspend fun RDLConfirmationService.showCalculationChange(dialog: DialogFragment) {
    confirmationStore.confirm().onFailure {
        SnackbarHelper.showSnackbar(context = activityReference.context,
            message = resourcesReference.get()?.getString(CoreStrings.lib_core_something_went_wrong),
            type = SnackbarType.ErrorType.instance, null)
    }
    // Runs after either outcome, so the dialog closes even when confirmation fails.
    dialog.dismiss()
}
