/*
 * Acts as a one-argument function whose action kind picks; kind 0 passes the target's Float to the
 * given m_2, and any kind outside 0 to 3 hands a Long to L1_2.e.
 */
package app.ui.layout

import X.C_2
import android.os.Bundle
import androidx.compose.animation.core.w0_2
import androidx.compose.ui.graphics.m_2
import androidx.compose.ui.input.pointer.f_2
import kotlin.jvm.internal.Ref
import compose.layout.g0_2
import y0.L1_2

// kind selects which of the bundled actions runs on the target
class ValueDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                value as m_2

                value.b((target as w0_2.d_2<Float>).j.value)
                Unit
            }
            1 -> {
                value as f_2

                (target as C_2).invoke()
                Unit
            }
            2 -> {
                // Returns true when the Bundle lacks this key; this is the only kind whose result
                // is not Unit.
                value as String

                (target as Bundle).containsKey(value).not()
            }
            3 -> {
                // Each call overwrites element, so the last g0_2 passed is the one kept.
                value as g0_2

                (target as Ref.ObjectRef<Any?>).element = value
                Unit
            }
            else -> {
                value as Long

                (target as L1_2).e(value)
                Unit
            }
        }
    }
}
