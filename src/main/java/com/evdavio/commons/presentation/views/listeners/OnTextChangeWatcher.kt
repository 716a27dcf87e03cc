package com.evdavio.commons.presentation.views.listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that reports only the new text of each change.
 */
abstract class OnTextChangeWatcher : TextWatcher {

    abstract fun onChanged(charSequence: CharSequence?)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChanged(s)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
