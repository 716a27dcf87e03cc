/*
 * Hides the soft keyboard for a window token, taken from an activity's focused view.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Context.hideSoftInput(binder: IBinder?) {
    // When the service isn't an InputMethodManager the call silently does nothing.
    val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputManager?.hideSoftInputFromWindow(binder, 0)
}

fun Activity.hideActivityKeyboard() {
    // With no focused view the token is null.
    val binder = currentFocus?.windowToken
    hideSoftInput(binder)
}

fun Fragment.hideFragmentKeyboard() {
    val binder = activity?.currentFocus?.windowToken
    // A fragment not attached to an activity skips the call.
    activity?.hideSoftInput(binder)
}
