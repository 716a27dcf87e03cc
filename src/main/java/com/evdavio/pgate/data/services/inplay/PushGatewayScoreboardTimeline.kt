/*
 * Subscribes to per-event timeline topics, either with a ready topic string or by event id.
 * ITimelineModel updates resolve to a concrete class from the sport id of the latest subscription,
 * and that id is shared across all topics.
 */
package com.evdavio.pgate.data.services.inplay

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.FootballTimelineModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.ITimelineModel
import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import java.util.Locale

class PushGatewayScoreboardTimeline(webSocketService: WebSocketService) :
    BasePushGatewayMultiTopicModelListener<ITimelineModel>(webSocketService) {

    companion object {
        private const val SUBSCRIPTION_PATTERN = "/scoreboard/board/%d/timeline"
    }

    /**
     * Event 42 gives /scoreboard/board/42/timeline, and Locale.US keeps the digits ASCII.
     */
    private fun getEventTimeline(eventId: Long): String =
        SUBSCRIPTION_PATTERN.format(Locale.US, eventId)

    /**
     * Any value other than 100, including the initial 0, makes getModelClass return null.
     */
    private var sportId: Long = 0
    override fun getModelClass(): Class<out ITimelineModel>? {
        // Timeline is only available for football
        return when (sportId) {
            100L -> FootballTimelineModel::class.java
            else -> null
        }
    }

    fun subscribeEventTimeline(sportId: Long, address: String) {
        this.sportId = sportId
        subscribeTopic(address)
    }

    fun subscribeEventTimeline(sportId: Long, eventId: Long) {
        this.sportId = sportId
        subscribeTopic(getEventTimeline(eventId))
    }
}
