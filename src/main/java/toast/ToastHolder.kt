package toast

import android.content.Context
import android.widget.Toast
import java.lang.ref.WeakReference

/**
 * Shared by all notifiers, so a new toast from any of them cancels the one still showing.
 */
object ToastHolder {
    @JvmField
    var currentToast: Toast? = null

    /** Replaces the toast still showing with [message], while the referenced context is alive. */
    @JvmStatic
    fun showToast(contextRef: WeakReference<out Context>, message: String) {
        val context = contextRef.get() ?: return
        currentToast?.cancel()
        currentToast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).also { it.show() }
    }
}
