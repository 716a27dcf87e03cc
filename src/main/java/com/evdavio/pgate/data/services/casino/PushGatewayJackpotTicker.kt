/*
 * Builds a jackpot ticker topic from brand key, currency code and jackpot id and hands it to the
 * base listener's subscribeTopic, with one payload object as the model type.
 */
package com.evdavio.pgate.data.services.casino

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.casino.PushGatewayJackpotTickerPayload

class PushGatewayJackpotTicker(
    webSocketService: WebSocketService
) : BasePushGatewayMultiTopicModelListener<PushGatewayJackpotTickerPayload>(webSocketService) {

    /**
     * Arguments fill the pattern in order, so ("b", "EUR", "j1") gives
     * /c/casinotickersjackpot/b/EUR/j1.
     */
    fun subscribe(brandKey: String, currencyCode: String, jackpotId: String) = String.format(SUBSCRIPTION_PATTERN, brandKey, currencyCode, jackpotId)
            .let { super.subscribeTopic(it) }

    override fun getModelClass(): Class<out PushGatewayJackpotTickerPayload> = PushGatewayJackpotTickerPayload::class.java

    companion object {
        private const val SUBSCRIPTION_PATTERN = "/c/casinotickersjackpot/%s/%s/%s"
    }
}
