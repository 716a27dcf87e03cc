/*
 * Contract for turning a push topic into a typed Flow.
 */
package com.evdavio.core.api.push

import kotlinx.coroutines.flow.Flow

interface PushGatewayService {
    fun <T> flowTopic(topic: String?, replayLastItem: Boolean = true, type: Class<T>): Flow<T>
}
