/*
 * Ties a flow's collection to a lifecycle owner's coroutine scope and its started state.
 */
package flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [flow] while this owner is at least started. */
fun <T> LifecycleOwner.collectInLifecycleScope(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        // Stopping cancels the collection, and each new start calls collect again.
        repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
    }
}
