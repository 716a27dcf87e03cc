package com.evdavio.feature.renbelor.jalvedor.domain.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow the repositories hand back for a blank id: it emits [seed] [count] times (once for
 * `SwitchingFlow(null, 1)`) and, by default, nothing, so no request is made.
 */
class SwitchingFlow<T>(private val seed: T? = null, private val count: Int = 0) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        repeat(count) { collector.emit(seed as T) }
    }
}
