/*
 * Relays market models from the push gateway to the app bus. The markets service is built on the
 * socket and the brand id, calls back into this object, and each model is posted sticky inside a
 * holder.
 */
package app.inplay.push

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.services.PushGatewayMarkets
import overview.events.PushGatewayMarketHolder

class MarketPushListener(
    private val bus: Bus,
    webSocketService: WebSocketService,
    brandId: String
) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayMarketModel> {

    val markets: PushGatewayMarkets = PushGatewayMarkets(webSocketService, brandId)

    init {
        // This class never subscribes itself, so callers start subscriptions through the public
        // markets field.
        markets.setCallback(this)
    }

    override fun onNextModel(topic: String, market: PushGatewayMarketModel) {
        val pgMarket = PushGatewayMarketHolder(market)
        // The topic is dropped; only the market travels in the holder.
        bus.postSticky(pgMarket)
    }
}
