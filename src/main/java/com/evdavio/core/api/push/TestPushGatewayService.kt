/*
 * Test push gateway in which values given to emit reach every current collector of any flow from
 * flowTopic; the last requested topic is recorded and the other arguments are ignored.
 */
package com.evdavio.core.api.push

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class TestPushGatewayService : PushGatewayService {

    private val sharedFlow: MutableSharedFlow<Any> = MutableSharedFlow()

    var topic: String? = null

    suspend fun emit(value: Any) {
        sharedFlow.emit(value)
    }

    override fun <F : Any?> flowTopic(topic: String?, replayLastItem: Boolean, type: Class<F>): Flow<F> {
        this.topic = topic
        return FlowTopicMap(sharedFlow)
    }
}
