/*
 * Wraps each pushed market model for the given brand in a MarketUpdateHolder and posts it sticky
 * on the bus, with the listener registered as its topic's callback during construction.
 */
package app.inplay2

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.services.PushGatewayMarkets
import javax.inject.Inject
import javax.inject.Named
import overview.events.MarketUpdateHolder

class PushGatewayMarketListener @Inject constructor(private val bus: Bus, webSocketService: WebSocketService, @Named("ApiBrandId")brandId: String)
    : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayMarketModel> {

    /**
     * The brandId injected as ApiBrandId goes to the push topic, which therefore serves one
     * brand's markets.
     */
    val markets = PushGatewayMarkets(webSocketService, brandId)

    init {
        // Relies on markets being initialised first, which holds because its declaration precedes
        // this block.
        markets.setCallback(this)
    }

    override fun onNextModel(topic: String?, model: PushGatewayMarketModel?) {
        // Null models are dropped, so nothing is posted for them.
        model?.let {
            val holder = MarketUpdateHolder(model as PushGatewayMarketModel)
            bus.postSticky(holder)
        }
    }
}
