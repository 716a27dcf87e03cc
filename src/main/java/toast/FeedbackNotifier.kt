/*
 * Declares the user feedback calls: toasts from string resources or text, and snackbars in
 * message, warning or error style attached to a view.
 */
package toast

import android.view.View
import androidx.annotation.StringRes

interface FeedbackNotifier {
    fun showLongToast(@StringRes resId: Int)

    fun showShortToast(@StringRes resId: Int)

    fun showMessageSnackbar(parentView: View, message: String)

    fun showShortMessage(message: String)

    fun showLongMessage(message: String)

    fun showWarningSnackbar(parentView: View, message: String)

    fun showErrorSnackbar(parentView: View, message: String?)
}
