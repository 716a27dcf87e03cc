/*
 * Wraps a text view as a function that replaces its text.
 */
package evtavio.scoreboard

import androidx.appcompat.widget.AppCompatTextView

class TextSetter(private val textView: AppCompatTextView) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        textView.text = text
    }
}
