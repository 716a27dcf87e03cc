package compat

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] in the calling coroutine (e.g. a repeatOnLifecycle block of this owner), handing
 * each value to [action]; returns when the flow ends or the coroutine is cancelled.
 */
suspend fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    flow.collect { action(it) }
}
