package app.tasks3

import android.view.View
import android.view.ViewGroup
import app.dispatch3.ActionRunnable
import app.requests.CallbackExecutor
import app.requests.PendingCallback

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
            0 -> {
                (target as BonusCodeOfferUseCase).handleEntry(
                    argument as SimpleScreen?,
                    extra as Map.Entry<*, *>?
                )
            }
            1 -> {
                val container = target as ViewGroup
                val animationInfo = extra as androidx.fragment.app.d_2.a_2
                container.endViewTransition(argument as View?)
                animationInfo.c.a.c(animationInfo)
            }
            else -> {
                // Every kind other than 0 and 1 ends here, and the work is handed to
                // executor.executor instead of running on the calling thread.
                val executor = target as CallbackExecutor
                val callback = extra as PendingCallback?
                val runnable = argument as Runnable?
                executor.executor.execute(ActionRunnable(3, runnable, callback))
            }
        }
    }
}
