/*
 * Base for view models that act as their own coroutine scope on the main dispatcher and release it
 * through Closeable. Subclasses launch with errorHandler when one has been set from outside, and
 * otherwise with exceptionHandler, which only logs. Closing clears that override and cancels the
 * scope, so later launches start no work.
 */
package app.cashier.bus

import app.coroutines.ExceptionHandler
import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import app.core.factory.Logger2

abstract class CoroutineViewModel : CoroutineScope, Closeable {
    var errorHandler: ExceptionHandler? = null
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * It is keyed with CoroutineExceptionHandler.Key so that coroutines find it as their exception
     * handler. It only sees uncaught failures of launched coroutines.
     */
    val exceptionHandler: LoggingExceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler.Key)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun close() {
        errorHandler = null
        cancel()
    }

    class LoggingExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.e(exception)
        }
    }
}
