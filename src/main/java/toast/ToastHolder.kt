package toast

import android.app.Activity
import android.widget.Toast
import java.lang.ref.WeakReference

/**
 * Shared by all notifiers, so a new toast from any of them cancels the one still showing.
 */
object ToastHolder {
    @JvmField
    var currentToast: Toast? = null

    /** Shows a short toast in place of the current one; nothing when the activity is gone. */
    @JvmStatic
    fun showToast(activityRef: WeakReference<Activity>, message: String) {
        val activity = activityRef.get() ?: return
        currentToast?.cancel()
        currentToast = Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT)
        currentToast?.show()
    }
}
