package renbelor.repository

import com.evdavio.feature.renbelor.zone.domain.api.models.CtcZoneResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rdl.PendingFilterCollector

class TransformingFlow(private val source: Flow<*>, private val mode: Int) : Flow<Any?> {
    // Mode 0 maps zone results into the loaded state; any other mode goes through PendingFilterCollector.
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // The cast is unchecked: in mode 0 the source must emit CtcZoneResult, or collection
            // fails with ClassCastException.
            0 -> (source as Flow<CtcZoneResult>).collect(ZoneResultMapper(collector))
            else -> (source as Flow<Any>).collect(PendingFilterCollector(collector))
        }
    }
}
