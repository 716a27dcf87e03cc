/*
 * Builds the /sessionprofitandloss topic for one session id and hands it to the base listener's
 * subscribeTopic, with one payload object as the model type.
 */
package com.evdavio.pgate.data.services.casino

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.casino.PushGatewaySessionPaLPayload

class PushGatewaySessionPaLTicker(
    webSocketService: WebSocketService
) : BasePushGatewayMultiTopicModelListener<PushGatewaySessionPaLPayload>(webSocketService) {

    /**
     * Unlike the casino ticker topics this pattern has no /c prefix, so session id s1 gives
     * /sessionprofitandloss/s1.
     */
    fun subscribe(sessionId: String) = String.format(SUBSCRIPTION_PATTERN, sessionId)
            .let { super.subscribeTopic(it) }

    override fun getModelClass(): Class<out PushGatewaySessionPaLPayload> = PushGatewaySessionPaLPayload::class.java

    companion object {
        private const val SUBSCRIPTION_PATTERN = "/sessionprofitandloss/%s"
    }
}
