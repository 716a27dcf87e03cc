package calrinex.query

import app.outcome.OutcomePushedMessage
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel
import com.evdavio.pgate.data.services.PushGatewayOutcomes

/**
 * Push gateway subscriber of a results list: it records the outcome ids it is subscribed to, so
 * they can be unsubscribed together, and posts every pushed price on [eventBus] as an
 * OutcomePushedMessage.
 */
class OutcomePriceListener(
    val eventBus: Bus,
    val pushGatewayOutcomes: PushGatewayOutcomes,
) : BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> {
    val outcomeIds: MutableSet<Long> = HashSet()

    override fun onNextModel(topic: String, t: PushGatewayOutcomeModel) {
        eventBus.post(OutcomePushedMessage(t))
    }
}
