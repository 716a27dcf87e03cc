/*
 * Manages per-event scoreboard comment subscriptions, with an optional language suffix. Subscribe
 * and unsubscribe build the topic the same way, so they must get the same eventId and
 * includeLanguage. A third overload takes a ready-made topic string.
 */
package com.evdavio.pgate.data.services

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.util.getPgateLanguage
import java.util.Locale

class PushGatewayScoreboardComments(webSocketService: WebSocketService)
    : BasePushGatewayMultiTopicModelListener<ScoreboardCommentModel>(webSocketService) {

    override fun getModelClass()
            = ScoreboardCommentModel::class.java

    /**
     * Locale.US keeps the %d digits in ASCII. For example, eventId 7 gives
     * "/scoreboard/board/7/comments", followed by "/" and the getPgateLanguage() result when
     * includeLanguage is true.
     */
    private fun getScoreboardComments(eventId: Long, includeLanguage: Boolean): String {
        var topic = String.format(Locale.US, SUBSCRIPTION_PATTERN, eventId)

        if(includeLanguage) {
            topic = "$topic/${getPgateLanguage()}"
        }

        return topic
    }

    /**
     * The string is passed on unchanged. unsubscribeScoreboardComments removes it only if it
     * equals a topic built from an eventId.
     */
    fun subscribeScoreboardComments(subscriptionPattern: String) {
        subscribeTopic(subscriptionPattern)
    }

    fun unsubscribeScoreboardComments(eventId: Long, includeLanguage: Boolean = true) {
        unSubscribeTopic(getScoreboardComments(eventId, includeLanguage))
    }

    fun subscribeScoreboardComments(eventId: Long, includeLanguage: Boolean = true) {
        subscribeTopic(getScoreboardComments(eventId, includeLanguage))
    }

    companion object {
        private const val SUBSCRIPTION_PATTERN = "/scoreboard/board/%d/comments"
    }
}
