/*
 * Wraps one button as a function that replaces its label with whatever text it is given each call.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import androidx.appcompat.widget.AppCompatButton

class ButtonTextBinderSecond(private val button: AppCompatButton) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        button.text = text
    }
}
