/*
 * Implements several unrelated single-argument callbacks in one class. It picks the behaviour by
 * kind and casts target and argument to the types that branch expects, so a mismatch throws
 * ClassCastException.
 */
package app.lazylist

import X.E_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.e_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Ref
import u1.q_2

class SwitchLambda(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (argument as Number).toInt()
                (target as List<*>).get(index)
                return null
            }

            1 -> {
                (target as E_2).I?.invoke()
                return Unit
            }

            // Stores the event in the reference only when both of its flags are set, yet returns
            // true either way.
            2 -> {
                val event = argument as e_2
                val shouldConsume = event.p && event.q
                if (shouldConsume) (target as Ref.ObjectRef<e_2>).element = event
                return true
            }

            else -> {
                val properties = argument as SemanticsPropertyReceiver
                val valueState = target as MutableState<String>
                // A blank string leaves the semantics property unset.
                if (!valueState.value.isBlank()) {
                    properties[q_2.D] = valueState.value
                }
                return Unit
            }
        }
    }
}
