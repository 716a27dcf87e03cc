/*
 * Listens for ScoreboardCommentModel updates on per-event overview comment topics, subscribing
 * with a topic string supplied by the caller and unsubscribing by event id.
 */
package com.evdavio.pgate.data.services.inplay

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.core.api.Config
import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import java.util.Locale

open class PushGatewayOverviewScoreboardComments(webSocketService: WebSocketService) :
    BasePushGatewayMultiTopicModelListener<ScoreboardCommentModel>(webSocketService) {
    companion object {
        private const val SUBSCRIPTION_PATTERN = "/scoreboard/board/%d/overview/comments/%s"
    }

    /**
     * Locale.US keeps the event id in ASCII digits, and the raw api language is appended without
     * conversion, so event 7 with en-gb gives /scoreboard/board/7/overview/comments/en-gb.
     */
    private fun getScoreboardComments(eventId: Long): String =
        SUBSCRIPTION_PATTERN.format(Locale.US, eventId, Config.clientData.apiLanguage)

    override fun getModelClass(): Class<ScoreboardCommentModel> = ScoreboardCommentModel::class.java

    fun subscribeScoreboardComments(subscriptionPattern: String) {
        subscribeTopic(subscriptionPattern)
    }

    fun unsubscribeScoreboardComments(eventId: Long) {
        unSubscribeTopic(getScoreboardComments(eventId))
    }
}
