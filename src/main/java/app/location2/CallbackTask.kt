/*
 * Runs a Callable as a Runnable, passing its result to a success callback and any Exception to a
 * failure callback.
 */
package app.location2

import java.util.concurrent.Callable

class CallbackTask<T>(private val callable: Callable<T>,
                      private val onCallSuccess: (T) -> Unit,
                      private val onCallFailure: (Exception) -> Unit)
    : Runnable {

    override fun run() {
        try {
            val result = callable.call()
            // An Exception thrown by onCallSuccess is also caught and reaches onCallFailure.
            onCallSuccess(result)
        } catch (e: Exception) {
            onCallFailure(e)
        }
    }
}
