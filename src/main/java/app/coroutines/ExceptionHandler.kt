package app.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Handles an exception raised within the given coroutine context.
 */
interface ExceptionHandler : CoroutineContext.Element {
    /**
     * Key2 is the lookup key, as in context[ExceptionHandler.Key2] within handleUncaught.
     */
    companion object Key2 : CoroutineContext.Key<ExceptionHandler>

    fun handleException(context: CoroutineContext, exception: Throwable)
}
