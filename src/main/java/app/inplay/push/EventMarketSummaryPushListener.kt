/*
 * Relays event market summary models from the push gateway to the app bus, wrapping each in a
 * holder and posting it sticky. The gateway service is built on the given socket and calls back
 * into this object.
 */
package app.inplay.push

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.models.inplay.PushGatewayEventMarketSummaryModel
import com.evdavio.pgate.data.services.inplay.PushGatewayEventMarketSummary
import overview.events.MarketSummaryHolder

class EventMarketSummaryPushListener(
    private val bus: Bus,
    webSocketService: WebSocketService
) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayEventMarketSummaryModel> {

    val marketSummaries = PushGatewayEventMarketSummary(webSocketService)

    init {
        // Registered during construction, so models can arrive as soon as a caller subscribes
        // through the public marketSummaries field; this class never subscribes itself.
        marketSummaries.setCallback(this)
    }

    override fun onNextModel(topic: String, marketSummary: PushGatewayEventMarketSummaryModel) {
        val holder = MarketSummaryHolder(marketSummary)
        // The topic is ignored, so summaries from different topics post the same holder type.
        bus.postSticky(holder)
    }
}
