package com.evdavio.feature.renbelor.jalvedor.domain.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The updates of no account: a flow that completes without a value. */
class SwitchingFlow<T> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = Unit
}
