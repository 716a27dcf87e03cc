// The fragment library's SpecialEffectsController is internal to Kotlin callers (public on the JVM).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.tasks3

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.SpecialEffectsController
import app.dispatch3.ActionRunnable
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.Executor

/**
 * The kind picks how target, argument and extra are cast, so a kind that does not match the
 * objects passed in throws ClassCastException only when run() executes.
 */
class DispatchRunnable(
    val target: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> throw IllegalStateException("unknown kind")
            1 -> {
                val container = target as ViewGroup
                // The operation whose view animation ended; it completes once the view leaves.
                val operation = extra as SpecialEffectsController.Operation
                container.endViewTransition(argument as View?)
                operation.complete()
            }
            else -> {
                // Every kind other than 0 and 1 ends here, and the work is handed to
                // executor instead of running on the calling thread; the future learns the outcome.
                val executor = target as Executor
                val callback = extra as SettableFuture<*>?
                val runnable = argument as Runnable?
                executor.execute(ActionRunnable(3, runnable, callback))
            }
        }
    }
}
