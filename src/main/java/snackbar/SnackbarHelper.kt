package snackbar

import android.content.Context
import android.view.View
import toast.SnackbarType
import toast.showSnackbar

/** Shows messages through the shared snackbar ([showSnackbar]). */
class SnackbarHelper {

    /** An error message anchored on [view]. */
    fun showError(view: View, message: String) =
        showSnackbar(view.context, message, SnackbarType.ErrorType, view)

    companion object {
        fun show(context: Context?, message: String?, style: SnackbarStyle.Type, parentView: View?) =
            showSnackbar(context, message, style.snackbarType, parentView)
    }
}
