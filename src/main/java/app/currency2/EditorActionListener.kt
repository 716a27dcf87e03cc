package app.currency2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Done on the keyboard takes the focus from the field, so the holder submits the value as it
 * does when the user leaves the field. The event is not consumed, so the keyboard still closes.
 */
class EditorActionListener(private val holder: BaseFieldHolder<*, *>) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            holder.getFocusView()?.clearFocus()
        }
        return false
    }
}
