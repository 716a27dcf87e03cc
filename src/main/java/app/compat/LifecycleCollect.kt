package app.compat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] while this owner is at least in [state]; collection stops below it and starts
 * again when the owner comes back, and ends with the owner.
 */
fun <T> LifecycleOwner.collectWithLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit,
): Job = lifecycleScope.launch {
    repeatOnLifecycle(state) {
        flow.collect { action(it) }
    }
}

/** Collects [flow] while this owner is started (the form the screens call). */
fun <T> LifecycleOwner.collectInLifecycle(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    collectWithLifecycle(flow, action = action)
