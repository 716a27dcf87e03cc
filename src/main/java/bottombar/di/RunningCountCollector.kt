package bottombar.di

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds every update to the running count and emits the new total downstream.
 */
class RunningCountCollector<T>(
    private val counter: Ref.IntRef,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each update is a delta added to the shared counter; a non-Number value throws.
        counter.element = counter.element + (value as Number).toInt()
        downstream.emit(counter.element)
    }
}
