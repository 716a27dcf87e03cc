/*
 * Turns timeline models pushed over the websocket into bus events. The constructor builds a
 * PushGatewayScoreboardTimeline on the given WebSocketService and registers this object as its
 * callback. Each model that arrives is wrapped in an EventTimelineHolder and posted sticky.
 */
package eventlevel2

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.ITimelineModel
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.services.inplay.PushGatewayScoreboardTimeline
import timeline.EventTimelineHolder

class ScoreboardTimelineListener(private val bus: Bus, webSocketService: WebSocketService) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<ITimelineModel> {
    val timelineSource: PushGatewayScoreboardTimeline

    init {
        timelineSource = PushGatewayScoreboardTimeline(webSocketService)
        timelineSource.setCallback(this)
    }

    /**
     * The topic is not read, so models from every topic are posted the same way.
     */
    override fun onNextModel(topic: String, timeline: ITimelineModel) {
        val timelineHolder = EventTimelineHolder(timeline)
        bus.postSticky(timelineHolder)
    }
}
