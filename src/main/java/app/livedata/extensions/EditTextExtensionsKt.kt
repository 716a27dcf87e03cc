/*
 * Adds text-change callbacks to an EditText by registering a TextWatcher whose only active hook is
 * onTextChanged, which receives the text after the change. Each call adds another watcher, so
 * calling twice makes the action fire twice per change.
 */
package app.livedata.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

public fun EditText.onFocusedTextChanged(action: (CharSequence?) -> Unit): Unit {
    this@onFocusedTextChanged.addTextChangedListener(object : TextWatcher {
        // Changes made while the field lacks focus, such as text set from code while another view
        // is focused, never reach the action.
        public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int): Unit { if (this@onFocusedTextChanged.isFocused) action.invoke(s) }
        public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int): Unit { /* nothing */ }
        public override fun afterTextChanged(s: Editable?): Unit { /* nothing */ }
    })
}

public fun EditText.addOnTextChanged(action: (CharSequence) -> Unit): Unit {
    this@addOnTextChanged.addTextChangedListener(object : TextWatcher {
        // Fires for every change, focused or not; a null text is dropped, so the action only sees
        // non-null text.
        public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int): Unit { if (s != null) action.invoke(s) }
        public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int): Unit { /* nothing */ }
        public override fun afterTextChanged(s: Editable?): Unit { /* nothing */ }
    })
}
