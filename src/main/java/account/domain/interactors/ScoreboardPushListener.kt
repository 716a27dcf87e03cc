/*
 * Subscribes to essential scoreboard pushes over the web socket and reposts each scoreboard model
 * as a sticky ScoreboardHolder on the bus. The topic is ignored.
 */
package account.domain.interactors

import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.services.inplay.PushGatewayEssentialScoreboard
import overview.events.ScoreboardHolder

class ScoreboardPushListener(private val bus: Bus, webSocketService: WebSocketService) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<ScoreboardBaseModel> {

    /**
     * Kept in a field so the subscription stays referenced for as long as this listener is.
     */
    private val scoreboardListener: PushGatewayEssentialScoreboard?

    override fun onNextModel(topic: String, scoreboard: ScoreboardBaseModel) {
        bus.postSticky(ScoreboardHolder(scoreboard))
    }

    /**
     * Registering this object as the callback makes onNextModel the receiver of every pushed
     * model.
     */
    init {
        scoreboardListener = PushGatewayEssentialScoreboard(webSocketService)
        scoreboardListener?.setCallback(this)
    }
}
