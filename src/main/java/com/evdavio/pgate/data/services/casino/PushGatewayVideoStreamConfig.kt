/*
 * Builds the video-streaming topic for one game id and hands it to the base listener's
 * subscribeTopic, with a nullable payload object as the model type.
 */
package com.evdavio.pgate.data.services.casino

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.casino.PushGatewayVideoStreamConfigPayload

class PushGatewayVideoStreamConfig(
    webSocketService: WebSocketService
) : BasePushGatewayMultiTopicModelListener<PushGatewayVideoStreamConfigPayload?>(webSocketService) {

    /**
     * The game id fills the single %s, so g1 gives /c/casinovideostreaming/g1.
     */
    fun subscribe(gameId: String) = String.format(SUBSCRIPTION_PATTERN, gameId)
            .let { super.subscribeTopic(it) }

    /**
     * Returns the non-null payload class, while the base type argument is nullable.
     */
    override fun getModelClass(): Class<out PushGatewayVideoStreamConfigPayload> = PushGatewayVideoStreamConfigPayload::class.java

    companion object {
        private const val SUBSCRIPTION_PATTERN = "/c/casinovideostreaming/%s"
    }
}
