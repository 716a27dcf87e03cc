/*
 * Passes an uncaught coroutine exception to the ExceptionHandler in the context. It falls back to
 * DefaultExceptionHandler when there is none or when that handler throws.
 */
package app.coroutines

import errors.SuppressionHandler
import handlers.DefaultExceptionHandler
import kotlin.coroutines.CoroutineContext

fun handleUncaught(context: CoroutineContext, exception: Throwable) {
    var exception = exception
    try {
        val handler = context[ExceptionHandler.Key2]
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        // A rethrow of the same exception is passed on unchanged. Anything else is wrapped, with
        // the original added as suppressed.
        if (exception !== t) {
            val rte = RuntimeException("Exception while trying to handle coroutine exception", t)
            SuppressionHandler.addSuppressed(rte, exception)
            exception = rte
        }
        DefaultExceptionHandler.handleException(context, exception)
        return
    }
    DefaultExceptionHandler.handleException(context, exception)
}
