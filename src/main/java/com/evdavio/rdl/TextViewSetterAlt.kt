/*
 * Adapts a TextView into a function that replaces its text.
 */
package com.evdavio.rdl

import android.widget.TextView

class TextViewSetterAlt(private val receiver: TextView) : (CharSequence) -> Unit {
    override fun invoke(date: CharSequence) {
        receiver.text = date
    }
}
