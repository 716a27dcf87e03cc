package handlers

import kotlin.coroutines.CoroutineContext

/** Where a coroutine's uncaught exception goes when its context has no handler: the thread's own handler. */
object DefaultExceptionHandler {
    fun handleException(context: CoroutineContext, exception: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}
