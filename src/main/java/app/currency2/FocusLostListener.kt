package app.currency2

import android.view.View

/**
 * Runs [callback] each time the view loses focus; gaining focus does nothing.
 */
class FocusLostListener(private val callback: () -> Unit) : View.OnFocusChangeListener {
	override fun onFocusChange(view: View?, hasFocus: Boolean) {
		if (!hasFocus) {
			callback()
		}
	}
}
