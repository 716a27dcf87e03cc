/*
 * Builds a baccarat ticker topic from a game id and column count and hands it to the base
 * listener's subscribeTopic, with the payload typed as an array.
 */
package com.evdavio.pgate.data.services.casino

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.casino.PushGatewayBaccaratTickerPayload

class PushGatewayBaccaratTicker(
    webSocketService: WebSocketService
) : BasePushGatewayMultiTopicModelListener<Array<PushGatewayBaccaratTickerPayload>?>(webSocketService) {

    /**
     * Both values go through %s, so subscribe("g1", 5) gives /c/casinotickersbaccarat/g1/5.
     */
    fun subscribe(gameId: String, columnCount: Int) = String.format(SUBSCRIPTION_PATTERN, gameId, columnCount)
            .let { super.subscribeTopic(it) }

    override fun getModelClass(): Class<out Array<PushGatewayBaccaratTickerPayload>> = Array<PushGatewayBaccaratTickerPayload>::class.java

    companion object {
        private const val SUBSCRIPTION_PATTERN = "/c/casinotickersbaccarat/%s/%s"
    }
}
