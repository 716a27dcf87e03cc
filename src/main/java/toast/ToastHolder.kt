package toast

import android.widget.Toast

/**
 * Shared by all notifiers, so a new toast from any of them cancels the one still showing.
 */
object ToastHolder {
    @JvmField
    var currentToast: Toast? = null
}
