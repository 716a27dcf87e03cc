/*
 * Builds a simple casino ticker topic from brand key, currency code and game id and hands it to
 * the base listener's subscribeTopic, with the payload typed as an array.
 */
package com.evdavio.pgate.data.services.casino

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.casino.PushGatewaySimpleTickerPayload

class PushGatewaySimpleTicker(
    webSocketService: WebSocketService
) : BasePushGatewayMultiTopicModelListener<Array<PushGatewaySimpleTickerPayload>?>(webSocketService) {

    /**
     * Arguments fill the pattern in order, so ("b", "EUR", "g1") gives
     * /c/casinotickerssimple/b/EUR/g1.
     */
    fun subscribe(brandKey: String, currencyCode: String, gameId: String) = String.format(SUBSCRIPTION_PATTERN, brandKey, currencyCode, gameId)
            .let { super.subscribeTopic(it) }

    override fun getModelClass(): Class<out Array<PushGatewaySimpleTickerPayload>> = Array<PushGatewaySimpleTickerPayload>::class.java

    companion object {
        private const val SUBSCRIPTION_PATTERN = "/c/casinotickerssimple/%s/%s/%s"
    }
}
