/*
 * Listens on a push gateway line-change topic and turns each update into a LineOutcomes event on
 * the bus. The constructor builds a PushGatewayLineChange from the web socket service and brand id
 * and registers this object as its callback. Updates then arrive in onNextModel, which copies
 * every outcome field by field into a LineChangeModel, keeping the array order, and posts the
 * result with postSticky.
 */
package push.line

import jalvedor.model.LineOutcomes
import com.evdavio.apiclient.data.models.common.LineChangeModel
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.models.PushGatewayLineOutcomeModel
import com.evdavio.pgate.data.services.PushGatewayLineChange
import app.core.factory.Logger2 as Logger

class LineChangeListener(
    private val bus: Bus,
    webSocketService: WebSocketService,
    brandId: String,
) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<Array<PushGatewayLineOutcomeModel>> {

    val lineChange = PushGatewayLineChange(webSocketService, brandId)

    init {
        // Registering in init sets the callback during construction, before any caller can reach
        // lineChange.
        lineChange.setCallback(this)
    }

    override fun onNextModel(topic: String, lineUpdate: Array<PushGatewayLineOutcomeModel>) {
        Logger.appLogger.info("lineChanged received")

        val model = LineOutcomes(
            outcomes = lineUpdate.map { outcomeModel ->
                LineChangeModel(
                    outcomeId = outcomeModel.outcomeId,
                    outcomeKey = outcomeModel.outcomeKey,
                    outcomeDescription = outcomeModel.outcomeDescription,
                    marketDescription = outcomeModel.marketDescription,

                    priceId = outcomeModel.priceId,
                    fractionalPrice = outcomeModel.fractionalPrice,
                    decimalPrice = outcomeModel.decimalPrice,

                    hidden = outcomeModel.hidden,
                    marketStatus = outcomeModel.marketStatus,
                    outcomeStatus = outcomeModel.outcomeStatus,

                    mblDistance = outcomeModel.mblDistance,

                    eventId = outcomeModel.eventId,
                    marketTypeId = outcomeModel.marketTypeId,
                    periodId = outcomeModel.periodId,
                )
            }
        )

        // One LineOutcomes covers the whole update array, even when the array is empty.
        bus.postSticky(model)
    }
}
