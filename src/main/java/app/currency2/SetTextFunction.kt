/*
 * Wraps a Bus, TextView or AppCompatTextView as a one-argument function. The constructor records
 * which receiver it got, and invoke either posts the value as a sticky event or sets it as the
 * view's text.
 */
package app.currency2

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.evdavio.core.bus.Bus

// kind selects the receiver type the message is passed to
class SetTextFunction : Function1<Any?, Unit> {
    private val kind: Int
    private val receiver: Any

    constructor(receiver: Bus) {
        this.kind = 0
        this.receiver = receiver
    }

    constructor(receiver: TextView) {
        this.kind = 1
        this.receiver = receiver
    }

    /**
     * An argument typed as AppCompatTextView picks this more specific constructor, even though the
     * TextView one would also accept it.
     */
    constructor(receiver: AppCompatTextView) {
        this.kind = 2
        this.receiver = receiver
    }

    override fun invoke(message: Any?) {
        when (kind) {
            0 -> (receiver as Bus).postSticky(message)
            1 -> {
                (receiver as TextView).text = message as CharSequence?
            }

            else -> {
                (receiver as AppCompatTextView).text = message as CharSequence?
            }
        }
    }
}
