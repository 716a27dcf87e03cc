package app.compat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects flows in a lifecycle owner's scope. */
object LifecycleFlowCollector {
    /** Collects [flow] until [lifecycle] is destroyed. */
    fun <T> collect(lifecycle: LifecycleOwner, flow: Flow<T>, observer: (T) -> Unit): Job =
        lifecycle.lifecycleScope.launch { flow.collect { observer(it) } }

    /** Collects [flow] while [owner] is started, again each time it starts. */
    fun <T> collectWhenStarted(owner: LifecycleOwner, flow: Flow<T>, block: suspend (T) -> Unit): Job =
        owner.collectWithLifecycle(flow, action = block)

    /** Collects [flow] while [owner] is at least in [state], again each time it gets there. */
    fun <T> collectWithState(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, block: suspend (T) -> Unit): Job =
        owner.collectWithLifecycle(flow, state, block)
}
