package app.raf.state

import kotlinx.coroutines.flow.FlowCollector

/** Forwards to [delegate] only the values that are not contained in [ids]. */
class NotInSetFlowCollector<T>(
    private val delegate: FlowCollector<T>,
    private val ids: Set<Int>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only checks the set; adding indices is left to the delegate.
        if (value as Int !in ids) delegate.emit(value)
    }
}
