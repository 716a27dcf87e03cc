// Library internals (AndroidX: a set of callbacks, each released by its owner) merged by R8 into TaskDispatcher's
// run(); nothing in the program creates this kind. Stays out of the build (build-tools/excluded.txt).
package app.velderio.listeners

import app.callbacks.ErrorCallback
import java.util.LinkedHashSet

@Suppress("UNCHECKED_CAST")
internal class TaskDispatcherLibraryCases(val target: Any) : Runnable {
    override fun run() {
            run {
                // target must be a LinkedHashSet of ErrorCallback, visited in insertion order.
                for (callback in target as LinkedHashSet<ErrorCallback>) {
                    callback.owner().release(callback)
                }
            }
    }
}
