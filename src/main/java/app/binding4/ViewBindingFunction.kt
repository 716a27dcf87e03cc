/*
 * Wraps either an ActionRelay's onNext or a TextView's setText as a single-argument function
 * chosen by kind. The reported reference metadata is derived from that same kind.
 */
package app.binding4

import android.widget.TextView
import relay.ActionRelay

class ViewBindingFunction(
    receiver: Any?,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        if (kind == 1) TextView::class.java else ActionRelay::class.java,
        if (kind == 1) "setText" else "onNext",
        if (kind == 1) "setText(Ljava/lang/CharSequence;)V" else "onNext(Ljava/lang/Object;)V",
        0,
    ),
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kind 0 expects a boxed Int, and any other kind takes the text branch.
            0 -> (receiver as ActionRelay<Int>).onNext(value as Int)
            else -> (receiver as TextView).text = value as CharSequence
        }
        return Unit
    }
}
