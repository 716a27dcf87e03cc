package app.composables

import android.content.Context
import androidx.compose.ui.platform.J_2
import androidx.compose.ui.platform.K_2

/**
 * Function whose behaviour is chosen by [selector]; the meaning of
 * [context] and [packageInfo] depends on that selector.
 */
class SwitchLambda(
    private val selector: Int,
    private val context: Any,
    private val packageInfo: Any
) :
    (Any) -> Any? {
    override fun invoke(p0: Any): Any? {
        // Each branch casts context and packageInfo to different types, so a mismatched selector
        // throws ClassCastException.
        return when (selector) {
            0 -> {
                // p0 must be a Number; an index outside packageInfo throws
                // IndexOutOfBoundsException.
                val index = (p0 as Number).toInt()
                (context as NullLambda).invoke((packageInfo as ArrayList<*>).get(index))
            }
            1 -> {
                val androidContext = context as Context
                val callbacks = packageInfo as K_2
                // Registered on the application context, not on the Context passed in.
                androidContext.applicationContext.registerComponentCallbacks(callbacks)
                J_2(0, androidContext, callbacks)
            }
            else -> {
                val receiver = p0 as u1.x_2
                u1.t_2.e(receiver, context as String)
                @Suppress("UNCHECKED_CAST")
                val action = o0.b_2(packageInfo as () -> Unit, 1)
                receiver.b(u1.h_2.b, u1.a_2(null, action))
                // This branch always yields Unit, never null.
                Unit
            }
        }
    }

}
