/*
 * Sends the accept or decline choice from the deposit limit dialog, as launched by
 * ConfirmClickHandler, to the repository's force-limit call and reports the result to the user.
 */
package rdl

import android.content.res.Resources
import com.evdavio.rdl.R
import com.evdavio.rdl.RDLConfirmationService
import com.evdavio.rdl.R.string as CoreStrings
import toast.SnackbarHelper
import toast.SnackbarType

suspend fun RDLConfirmationService.onClickDepositLimit(accepted: Boolean,resources: Resources){
    // null means the request failed
    val confirmed = confirmationRepository.repository.setForceLimit(accepted)
    // True and false each show a long message with its own string; any other result, null
    // included, falls through to the generic error snackbar.
    if (confirmed == true) {
        activityReference.showLongMessage((resources.getString(R.string.deposit_limits_confirm_rdl)))
    }else if (confirmed == false){
        activityReference.showLongMessage((resources.getString(R.string.confirm_rdl)))
    }else{
        SnackbarHelper.showSnackbar(context = activityReference.context,
            message = resources.getString(CoreStrings.lib_core_something_went_wrong),
            type = SnackbarType.ErrorType.instance, null)
    }

}
