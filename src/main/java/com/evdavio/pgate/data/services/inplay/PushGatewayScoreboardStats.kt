/*
 * Subscribes to per-event stats topics and picks the model class for incoming stats from the sport
 * id stored by the latest subscribe call. That field is shared by all topics of this listener, so
 * subscribing for a second sport changes the class that getModelClass returns for every topic,
 * including those added earlier.
 */
package com.evdavio.pgate.data.services.inplay

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.BasketStatsModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.FootballStatsModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.IStatsModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.TennisStatsModel
import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import java.util.Locale

class PushGatewayScoreboardStats(webSocketService: WebSocketService) :
    BasePushGatewayMultiTopicModelListener<IStatsModel>(webSocketService) {

    companion object {
        private const val SUBSCRIPTION_PATTERN = "/scoreboard/board/%d/stats"
    }

    private fun getEventStats(eventId: Long): String =
        SUBSCRIPTION_PATTERN.format(Locale.US, eventId)

    /**
     * Starts at 0, which maps to null, until a subscribe call sets it.
     */
    private var sportId: Long = 0
    override fun getModelClass(): Class<out IStatsModel>? {
        // Stats model depends on the sport id of the last subscription
        return when (sportId) {
            100L -> FootballStatsModel::class.java
            601600L -> BasketStatsModel::class.java
            600L -> TennisStatsModel::class.java
            else -> null
        }
    }

    /**
     * Stores the sport before subscribing, so the matching class is already set by the time the
     * topic is added.
     */
    fun subscribeEventStats(sportId: Long, address: String) {
        this.sportId = sportId
        subscribeTopic(address)
    }

    fun subscribeEventStats(sportId: Long, eventId: Long) {
        this.sportId = sportId
        subscribeTopic(getEventStats(eventId))
    }
}
