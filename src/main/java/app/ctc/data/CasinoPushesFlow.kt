package app.ctc.data

import com.evdavio.feature.renbelor.casino.domain.models.CtcHeaderModel
import com.evdavio.feature.renbelor.core.data.models.CyteVel
import renbelor.mapper.CtcHeaderMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CasinoPushesFlow(
    private val upstream: Flow<CyteVel>,
) : Flow<CtcHeaderModel?> {
    override suspend fun collect(collector: FlowCollector<CtcHeaderModel?>) {
        // Every collect re-collects upstream, mapping each item one to one in arrival order (null where it has no casino progress).
        upstream.collect { data -> collector.emit(CtcHeaderMapper.toHeaderModel(data)) }
    }
}
