/*
 * Turns each cashout-model push message into a sticky stream-request event on the bus, whatever
 * the topic or the model's content.
 */
package app.streaming.usecases

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.models.PushGatewayCashoutModel
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import javax.inject.Inject
import status.StreamRequestEvent

class BetUpdatesListener @Inject constructor(
    private val bus: Bus,
    val webSocketService: WebSocketService
) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayCashoutModel> {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pushGatewayBetUpdates: PushGatewayBetUpdates

    // Every incoming bet update only signals that the stream should be requested again.
    override fun onNextModel(
        topic: String?,
        betUpdatesModel: PushGatewayCashoutModel
    ) {
        // A new event object is posted on every update, so repeated updates each trigger another
        // request.
        bus.postSticky(StreamRequestEvent())
    }
}
