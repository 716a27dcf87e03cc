package lifecycle

import androidx.lifecycle.LifecycleOwner
import app.compat.collectWithLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Shows each value of [flow] through [action] while this owner is started.
 */
fun <T> LifecycleOwner.observe(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    collectWithLifecycle(flow, action = action)
