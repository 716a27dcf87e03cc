/*
 * Bound function that casts its argument to text and sets it on the receiver, which must be a
 * TextView. It always returns Unit.
 */
package app.binding4

import android.widget.TextView

class TextSetFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val text = value as CharSequence
        (receiver as TextView).text = text
        return Unit
    }
}
