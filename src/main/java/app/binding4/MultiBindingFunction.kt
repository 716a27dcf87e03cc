/*
 * Wraps one of four bound member calls as a single-argument function, chosen by kind. The
 * secondary constructor derives the reported owner, name and signature from kind. The primary
 * constructor takes metadata from its caller and always sets kind to 3.
 */
package app.binding4

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import landingpage.TorriMexViewModel
import relay.ActionRelay

/**
 * Kind 0 pushes an Int to ActionRelay. Kinds 1 and 2 set text on TextView or AppCompatTextView.
 * Kind 3 forwards a String choice to TorriMexViewModel.
 */
class MultiBindingFunction : kotlin.jvm.internal.FunctionReferenceImpl, Function1<Any?, Any?> {
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        // With this constructor, invoke always reaches the view model choice branch.
        kind = 3
    }

    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        when (kind) {
            1 -> TextView::class.java
            2 -> AppCompatTextView::class.java
            else -> ActionRelay::class.java
        },
        if (kind == 1 || kind == 2) "setText" else "onNext",
        if (kind == 1 || kind == 2) "setText(Ljava/lang/CharSequence;)V" else "onNext(Ljava/lang/Object;)V",
        0,
    ) {
        this.kind = kind
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The argument must be a boxed Int, and any other type throws ClassCastException.
            0 -> @Suppress("UNCHECKED_CAST") (receiver as ActionRelay<Int>).onNext(value as Int)
            1 -> (receiver as TextView).text = value as CharSequence
            2 -> (receiver as AppCompatTextView).text = value as CharSequence
            else -> {
                val selectedOption = value as String
                (receiver as TorriMexViewModel).sendUserChoice(selectedOption)
            }
        }
        return Unit
    }
}
