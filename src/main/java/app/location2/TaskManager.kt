/*
 * Submits Callables to an executor as CallbackTasks, keyed by a caller-chosen token so each token
 * runs at most once and can later be cancelled. Futures stay in the map after finishing, so a
 * completed token still blocks resubmission.
 */
package app.location2

import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

class TaskManager(private val executor: ExecutorService) {
    private val tasks = HashMap<String, Future<*>>()

    fun cancel(token: String) {
        val future = tasks[token]
        if (future != null) {
            if (!future.isCancelled && !future.isDone) {
                // Passing true allows a running task to be interrupted.
                future.cancel(true)
            }
        }
    }

    fun <T>submit(token : String, callable: Callable<T>,
               onCallSuccess: (T) -> Unit,
               onCallFailure: (Exception) -> Unit) {

        // A token is only ever submitted once
        if (tasks[token] != null) {
            return
        }

        val callbackTask = CallbackTask(callable, onCallSuccess, onCallFailure)
        val future = executor.submit(callbackTask)
        tasks[token] = future
    }
}
