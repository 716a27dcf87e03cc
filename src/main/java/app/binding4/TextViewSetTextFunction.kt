/*
 * Sets the given text on the target view, and every type code behaves the same way.
 */
package app.binding4

import android.widget.TextView

/**
 * Sets the given text on [target].
 */
class TextViewSetTextFunction(private val type: Int, val target: TextView) : (CharSequence?) -> Unit {
    override fun invoke(text: CharSequence?) {
        when (type) {
            0 -> { target.text = text }
            else -> { target.text = text }
        }
    }
}
