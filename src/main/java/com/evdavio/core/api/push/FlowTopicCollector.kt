package com.evdavio.core.api.push

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every upstream value on to [downstream], cast to the requested type.
 */
internal class FlowTopicCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Any?> {

    /**
     * The cast is unchecked, so a value of the wrong type fails only where downstream uses it.
     */
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit(value as T)
    }

}
