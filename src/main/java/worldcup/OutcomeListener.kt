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


    /** Listens to the price of outcome [outcomeId]; its updates go to the listener added for it. */
    fun subscribeOutcome(outcomeId: Long) {
        pendingOutcomeIds.add(outcomeId)
        outcomes.subscribeOutcome(this, outcomeId)
    }

    /** Routes the updates of outcome [outcomeId] to [listener], replacing an earlier one. */
    fun addListener(outcomeId: Long, listener: (PushGatewayOutcomeModel) -> Unit) {
        callbacksByOutcome = callbacksByOutcome + (outcomeId to listener)
    }

    override fun onNextModel(topic: String, outcome: PushGatewayOutcomeModel) {
        // Outcomes with no entry, or a null entry, are ignored.
        val function = callbacksByOutcome[outcome.outcomeId]
        function?.invoke(outcome)
    }
}
