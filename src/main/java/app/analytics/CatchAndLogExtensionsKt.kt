package app.analytics

import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

// Reports any upstream error as a non-fatal, then hands it to [action].
fun <T> Flow<T>.catchAndLogAsNonFatal(
    message: String = "catchAndLogAsNonFatal",
    action: suspend FlowCollector<T>.(cause: Throwable) -> Unit = { }
): Flow<T> = catch { e: Throwable ->
    AnalyticsEvents.logNonFatal(e.message ?: message, e)
    Timber.e(e)
    // Runs after logging, so action may rethrow or emit a fallback value.
    action(e)
}

/*
  Throws the exception created by [exceptionToLog] and logs it as a non-fatal.
 */
inline fun logThrownException(exceptionToLog: () -> Throwable) {
    // Only Exception is caught, so an Error thrown here escapes unlogged.
    try {
        throw exceptionToLog()
    } catch (e: Exception) {
        // Falls back to the class name when the exception has no message.
        val message = e.message ?: e.javaClass.simpleName
        AnalyticsEvents.logNonFatal(message, e)
        Timber.e(e)
    }
}

/*
    Logs the failure of this result, if any, as a non-fatal, and returns the result.
 */
inline fun <T> Result<T>.logFailureAsNonFatal(): Result<T> =
    // A success passes through without logging anything.
    onFailure { e ->
        AnalyticsEvents.logNonFatal(e.message ?: "onFailureLogAsNonFatal()", e)
        Timber.e(e)
    }
