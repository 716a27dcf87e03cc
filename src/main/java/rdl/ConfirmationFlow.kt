/*
 * Passes on only the ConfirmationPush values from the wrapped upstream flow whose confirmed flag
 * is false, by collecting the upstream through a collector that drops confirmed pushes before
 * emitting.
 */
package rdl

import com.evdavio.rdl.ConfirmationPush
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfirmationFlow(private val upstream: Flow<ConfirmationPush>) :
    Flow<ConfirmationPush> {
    override suspend fun collect(collector: FlowCollector<ConfirmationPush>) {
        upstream.collect(FilterNotCollector(collector))
    }

    private class FilterNotCollector(private val upstream: FlowCollector<ConfirmationPush>) :
        FlowCollector<ConfirmationPush> {
        override suspend fun emit(value: ConfirmationPush) {
             if(!value.confirmed) upstream.emit(value)
        }
    }
}
