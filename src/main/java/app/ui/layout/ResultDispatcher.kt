/*
 * Acts as a one-argument function whose action kind picks; only kind 1 returns something other
 * than Unit, namely the receiver function's result.
 */
package app.ui.layout

import androidx.compose.animation.core.w0_2
import androidx.compose.ui.graphics.m_2
import u1.q_2
import u1.t_2
import u1.x_2

// kind selects which of the bundled actions runs on the receiver
class ResultDispatcher(private val receiver: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as m_2

                value.b((receiver as w0_2.d_2<Float>).j.value)
                Unit
            }
            1 -> {
                // The number is divided by 1,000,000 as a Long, truncating, so 2,500,000 becomes 2
                // before the receiver is called.
                value as Number

                (receiver as Function1<Long, Any?>)(value.toLong() / 1000000L)
            }
            else -> {
                value as x_2

                t_2.h(value, receiver as String)
                value.b(q_2.n, 0.0f)
                Unit
            }
        }
    }

    /**
     * Function receivers get kind 1.
     */
    constructor(receiver: (Long) -> Any?) : this(receiver, 1)
}
