/*
 * Wraps each pushed essential scoreboard model in a ScoreboardUpdateHolder and posts it sticky on
 * the bus, with the listener registered as the scoreboard topic's callback during construction.
 */
package app.inplay2

import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.services.inplay.PushGatewayEssentialScoreboard
import javax.inject.Inject
import overview.events.ScoreboardUpdateHolder

class PushGatewayScoreboardListener @Inject constructor(private val bus: Bus, webSocketService: WebSocketService)
    : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<ScoreboardBaseModel> {

    val scoreboard = PushGatewayEssentialScoreboard(webSocketService)

    init {
        // Runs after the scoreboard field initialiser because of declaration order; moving init
        // above it would leave the field unset here.
        scoreboard.setCallback(this)
    }

    override fun onNextModel(topic: String?, model: ScoreboardBaseModel?) {
        // A null model is ignored, so no empty holder reaches the bus.
        if (model != null) {
            val holder = ScoreboardUpdateHolder(model as ScoreboardBaseModel)
            bus.postSticky(holder)
        }
    }
}
