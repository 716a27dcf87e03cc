/*
 * Sets text on one of three view types chosen by kind: 0 for TextView, 1 for AppCompatButton, and
 * any other value for AppCompatTextView.
 */
package app.binding4

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

class TextBindingFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // The argument is cast once before dispatch, so a non-text argument fails before the
        // receiver is touched.
        val text = value as CharSequence
        when (kind) {
            0 -> (receiver as TextView).text = text
            1 -> (receiver as AppCompatButton).text = text
            else -> (receiver as AppCompatTextView).text = text
        }
        return Unit
    }
}
