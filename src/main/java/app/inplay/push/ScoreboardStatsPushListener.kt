/*
 * Relays scoreboard stats from the push gateway to the app bus. The gateway service built on the
 * given socket calls back into this object, and each stats model is wrapped in a holder and posted
 * sticky.
 */
package app.inplay.push

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.IStatsModel
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.services.inplay.PushGatewayScoreboardStats
import overview.events.EventStatsHolder

class ScoreboardStatsPushListener(
    private val bus: Bus,
    webSocketService: WebSocketService
) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<IStatsModel> {

    val stats = PushGatewayScoreboardStats(webSocketService)

    init {
        // Callers subscribe through the public stats field; this class only registers as the
        // callback.
        stats.setCallback(this)
    }

    /**
     * Inside this method, stats names the parameter, which shadows the gateway property of the
     * same name.
     */
    override fun onNextModel(topic: String, stats: IStatsModel) {
        val eventStats = EventStatsHolder(stats)
        bus.postSticky(eventStats)
    }
}
