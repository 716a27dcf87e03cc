/*
 * Function class whose invoke takes one of three paths, chosen by the selector fixed at
 * construction, and casts its two stored values to suit that path. Selector 0 passes a list
 * element to a NullLambda, selector 1 registers component callbacks, and any other selector writes
 * semantics onto a receiver.
 */
package app.composables

import android.content.Context
import android.content.ComponentCallbacks as K_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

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
        return when (selector) {
            0 -> {
                // For example, p0 = 2 reads the third list element, and an index outside the list
                // throws.
                val index = (p0 as Number).toInt()
                (context as NullLambda).invoke((packageInfo as ArrayList<*>).get(index))
            }
            1 -> {
                val androidContext = context as Context
                val callbacks = packageInfo as K_2
                // Registration goes through applicationContext, so dispose unregisters through the
                // same context object.
                androidContext.applicationContext.registerComponentCallbacks(callbacks)
                // Disposing unregisters the callbacks again.
                object : DisposableEffectResult {
                    override fun dispose() = androidContext.applicationContext.unregisterComponentCallbacks(callbacks)
                }
            }
            else -> {
                val receiver = p0 as SemanticsPropertyReceiver
                receiver.contentDescription = context as String
                @Suppress("UNCHECKED_CAST")
                val action = packageInfo as () -> Unit
                // The click handler runs the stored action and returns true to report the click as
                // handled.
                receiver.onClick(null) { action(); true }
                Unit
            }
        }
    }

}
