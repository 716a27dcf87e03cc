package app.currency2

import android.view.View
import android.widget.AutoCompleteTextView

/**
 * Focus listener of a drop-down field: gaining focus opens the suggestion list, and every change
 * goes on to the holder's own focus handling, so leaving the field still submits its value.
 */
class DropDownFocusListener(private val holder: BaseFieldHolder<*, *>) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) (v as? AutoCompleteTextView)?.showDropDown()
        holder.onFocusChanged(v, hasFocus)
    }
}
