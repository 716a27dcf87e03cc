/*
 * Builds essential-scoreboard topic strings from a sport id, an event id and the pgate-form
 * language, and subscribes or unsubscribes them through the inherited multi-topic listener, which
 * receives ScoreboardBaseModel updates.
 */
package com.evdavio.pgate.data.services.inplay

import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.util.getPgateLanguage

open class PushGatewayEssentialScoreboard(webSocketService: WebSocketService) :
    BasePushGatewayMultiTopicModelListener<ScoreboardBaseModel>(webSocketService) {

    companion object {
        private const val SUBSCRIPTION_PATTERN = "/c/essentialscoreboard/%s/%s/%s"
    }

    /**
     * For sport 100, event 42 and api language en-gb this gives
     * /c/essentialscoreboard/100/42/en_GB.
     */
    fun getEssentialScoreboard(sportId: Long, eventId: Long): String =
        SUBSCRIPTION_PATTERN.format(sportId, eventId, getPgateLanguage())

    override fun getModelClass(): Class<ScoreboardBaseModel> = ScoreboardBaseModel::class.java

    fun subscribeEventEssentialScoreboard(address: String) {
        subscribeTopic(address)
    }
    /**
     * The language is read at call time, so this topic matches an earlier id-based subscription
     * only if the api language has not changed since then.
     */
    fun unsubscribeEventEssentialScoreboard(sportId: Long, eventId: Long) {
        unSubscribeTopic(getEssentialScoreboard(sportId, eventId))
    }
    fun subscribeEventEssentialScoreboard(sportId: Long, eventId: Long) {
        subscribeTopic(getEssentialScoreboard(sportId, eventId))
    }
}
