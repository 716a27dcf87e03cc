/*
 * Wraps a source flow and, when collected, takes one of two paths chosen by kind, sending every
 * resulting value on to the caller's collector.
 */
package renbelor.repository

import com.evdavio.feature.renbelor.core.data.models.CyteVel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Kind 0 maps a progress topic to pushes; any other kind forwards a TransformingFlow.
internal class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            (source as Flow<CyteVel>).progressFlow().collect(collector)
        } else {
            // Both casts are unchecked, so the source passed in must match its kind; values here
            // are passed through unchanged.
            @Suppress("UNCHECKED_CAST")
            (source as TransformingFlow).collect(FlowCollector { value -> collector.emit(value as Any) })
        }
    }
}
