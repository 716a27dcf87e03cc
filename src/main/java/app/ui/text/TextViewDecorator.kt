package app.ui.text

import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * Prepares a label of a registration row; kind 2 makes the links in its text tappable.
 */
class TextViewDecorator(private val kind: Int) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        if (kind == 2) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
