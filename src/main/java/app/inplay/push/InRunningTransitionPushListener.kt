package app.inplay.push

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.models.inplay.PushGatewayInRunningTransitionModel
import com.evdavio.pgate.data.services.inplay.PushGatewayInRunningTransitions
import overview.events.InRunningTransitionHolder

class InRunningTransitionPushListener(
    private val bus: Bus,
    webSocketService: WebSocketService
) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayInRunningTransitionModel> {

    private var lastTopic: String? = null

    /** The path the transitions were last subscribed under; null before the first subscribe. */
    val pGatePath: String? get() = lastTopic
    /**
     * Must precede init, since initializers run top to bottom and setCallback needs transitions
     * assigned.
     */
    val transitions = PushGatewayInRunningTransitions(webSocketService)

    init {
        transitions.setCallback(this)
    }

    /**
     * Subscribes to the transitions under path. A new path ends the last one's subscription; the same path
     * subscribes again only after the connection was finalized (the listener ignores a second subscribe).
     */
    fun subscribe(path: String) {
        if (path != lastTopic) transitions.finalizeConnection()
        transitions.subscribeInRunningTransitions(path)
        lastTopic = path
    }

    /**
     * Each transition is posted as a new holder whatever its topic.
     */
    override fun onNextModel(topic: String, transition: PushGatewayInRunningTransitionModel) {
        val holder = InRunningTransitionHolder(transition)
        bus.postSticky(holder)
    }
}
