package coroutines

import app.analytics.AnalyticsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Launches [block] in this scope; a failure of the block is logged as non-fatal instead of reaching the scope.
 */
fun CoroutineScope.launchWithSafeTimeComponent(block: suspend CoroutineScope.() -> Unit): Job = launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        AnalyticsEvents.logNonFatal(t.message ?: "launchWithSafeTimeComponent", t)
    }
}
