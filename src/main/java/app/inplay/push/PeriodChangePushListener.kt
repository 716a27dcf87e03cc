/*
 * Relays event period change models from the push gateway to the app bus. The gateway service
 * built on the given socket calls back into this object, and each change is wrapped in a holder
 * and posted sticky.
 */
package app.inplay.push

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.models.inplay.PushGatewayEventPeriodChangeModel
import com.evdavio.pgate.data.services.inplay.PushGatewayPeriodChange
import overview.events.PeriodChangeHolder

class PeriodChangePushListener(
    private val bus: Bus,
    webSocketService: WebSocketService
) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayEventPeriodChangeModel> {

    val periodChanges = PushGatewayPeriodChange(webSocketService)

    init {
        // Callers subscribe through the public periodChanges field; this class only registers as
        // the callback.
        periodChanges.setCallback(this)
    }

    override fun onNextModel(topic: String, periodChangeModel: PushGatewayEventPeriodChangeModel) {
        val holder = PeriodChangeHolder(periodChangeModel)
        // The topic is not kept, so subscribers cannot tell which topic a change came from.
        bus.postSticky(holder)
    }
}
