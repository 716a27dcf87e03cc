/*
 * Implements FeedbackNotifier over a weakly held context. Toasts go through the private showToast,
 * which shares ToastHolder.currentToast with ToastHolder.showToast, so a new toast from either
 * place cancels the previous one. Snackbars go to the top-level showSnackbar, which needs the
 * context to be an Activity.
 */
package toast

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import java.lang.ref.WeakReference

/**
 * The weak reference keeps the notifier from holding the context alive; once the reference is
 * cleared, every call shows nothing.
 */
class ToastSnackbarNotifier(val contextRef: WeakReference<out Context>) : FeedbackNotifier {

    override fun showLongToast(@StringRes resId: Int) {
        // A cleared context gives an empty message here, and showToast then returns early because
        // the reference stays cleared.
        showToast(message = context?.getString(resId).orEmpty(), duration = Toast.LENGTH_LONG)
    }

    override fun showShortToast(@StringRes resId: Int) {
        showToast(message = context?.getString(resId).orEmpty(), duration = Toast.LENGTH_SHORT)
    }

    override fun showMessageSnackbar(parentView: View, message: String) {
        showSnackbar(
            message = message,
            type = SnackbarType.MessageType,
            parentView = parentView,
        )
    }

    override fun showShortMessage(message: String) {
        showToast(message = message, duration = Toast.LENGTH_SHORT)
    }

    override fun showLongMessage(message: String) {
        showToast(message = message, duration = Toast.LENGTH_LONG)
    }

    override fun showWarningSnackbar(parentView: View, message: String) {
        showSnackbar(
            message = message,
            type = SnackbarType.WarningType,
            parentView = parentView,
        )
    }

    /**
     * A null or empty message shows no snackbar.
     */
    override fun showErrorSnackbar(parentView: View, message: String?) {
        showSnackbar(
            message = message,
            type = SnackbarType.ErrorType,
            parentView = parentView,
        )
    }

    // Only one toast is shown at a time: the previous one is cancelled first.
    private fun showToast(message: String, duration: Int) {
        val context = context ?: return

        ToastHolder.currentToast?.cancel()
        // The application context is used so that the toast does not reference the activity.
        val toast = Toast.makeText(context.applicationContext, message, duration)
        ToastHolder.currentToast = toast
        toast?.show()
    }

    private fun showSnackbar(
        message: String?,
        type: SnackbarType,
        parentView: View?,
    ) {
        toast.showSnackbar(
            context = context,
            message = message,
            type = type,
            parentView = parentView,
        )
    }

    /**
     * The reference is read on each access, so the value reflects whether the context has been
     * collected.
     */
    val context: Context? get() = contextRef.get()
}
