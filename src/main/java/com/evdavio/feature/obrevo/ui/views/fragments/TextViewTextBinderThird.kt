/*
 * Wraps one text view as a function that replaces its displayed text with whatever text it is
 * given.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import androidx.appcompat.widget.AppCompatTextView

class TextViewTextBinderThird(private val textView: AppCompatTextView) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        textView.text = text
    }
}
