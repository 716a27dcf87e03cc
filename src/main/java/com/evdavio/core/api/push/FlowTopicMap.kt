/*
 * Wraps an untyped flow as a Flow<T>, passing each collected value on through an unchecked cast.
 */
package com.evdavio.core.api.push

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowTopicMap<T>(
    private val upstream: Flow<Any?>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(FlowTopicCollector(collector))
    }

}
