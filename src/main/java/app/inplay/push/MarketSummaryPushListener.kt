package app.inplay.push

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import com.evdavio.pgate.data.services.inplay.PushGatewayMarketSummary
import javax.inject.Inject
import overview.events.MarketSummaryUpdateHolder

/**
 * Injectable relay that wraps each pushed market summary update in a holder and posts it sticky on
 * the bus. The gateway service is built on the injected socket and calls back into this object.
 */
class MarketSummaryPushListener @Inject constructor(
    private val bus: Bus,
    webSocketService: WebSocketService
) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayMarketSummaryModel> {

    val marketSummaryGateway = PushGatewayMarketSummary(webSocketService)

    init {
        // Registration happens during construction; subscriptions are started by callers through
        // the public marketSummaryGateway field.
        marketSummaryGateway.setCallback(this)
    }

    /**
     * Unlike the other listeners here, the topic is nullable; it is ignored either way, so a null
     * topic still posts the summary.
     */
    override fun onNextModel(topic: String?, marketSummary: PushGatewayMarketSummaryModel) {
        val holder = MarketSummaryUpdateHolder(marketSummary)
        bus.postSticky(holder)
    }
}
