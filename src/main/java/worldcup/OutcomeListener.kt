package worldcup

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel
import com.evdavio.pgate.data.services.PushGatewayOutcomes

class OutcomeListener(
    val outcomes: PushGatewayOutcomes
) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> {


    val pendingOutcomeIds: ArrayList<Long> = ArrayList()
    /**
     * Read on every update; assigning a new map changes routing for later updates.
     */
    var callbacksByOutcome: Map<Long, ((PushGatewayOutcomeModel) -> Unit)?> = mapOf()


    override fun onNextModel(topic: String, outcome: PushGatewayOutcomeModel) {
        // Outcomes with no entry, or a null entry, are ignored.
        val function = callbacksByOutcome[outcome.outcomeId]
        function?.invoke(outcome)
    }
}
