/*
 * Relays essential scoreboard models from the push gateway to the app bus. The gateway service
 * built on the given socket calls back into this object, and each model is wrapped in a holder and
 * posted sticky.
 */
package app.inplay.push

import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.services.inplay.PushGatewayEssentialScoreboard
import overview.events.ScoreboardHolder

class EssentialScoreboardPushListener(
    private val bus: Bus,
    webSocketService: WebSocketService
) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<ScoreboardBaseModel> {

    val scoreboard = PushGatewayEssentialScoreboard(webSocketService)

    init {
        // This class never subscribes to a topic itself, so callers start subscriptions through
        // the public scoreboard field.
        scoreboard.setCallback(this)
    }

    override fun onNextModel(topic: String, scoreboard: ScoreboardBaseModel) {
        val holder = ScoreboardHolder(scoreboard)
        // The topic is dropped; the holder carries only the model.
        bus.postSticky(holder)
    }
}
