/*
 * Subscribes to leaderboard pushes through a single-topic base listener, naming PGLeaderModel as
 * the model class.
 */
package com.evdavio.pgate.data.services

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.worldcup.PGLeaderModel

class PushGatewayLeaderUpdate(webSocketService: WebSocketService)
    : BasePushGatewayTopicModelListener<PGLeaderModel>(webSocketService) {

    override fun getModelClass()
            = PGLeaderModel::class.java

    private fun getSubscriptionPattern(url: String): String
            = String.format(SUBSCRIPTION_PATTERN, url)

    /**
     * The board key goes into the pattern as is, so "cup" gives "/leader/cup".
     */
    fun subscribeLeaderBoard(boardKey: String) {
        subscribeTopic(getSubscriptionPattern(boardKey))
    }

    companion object {
        private const val SUBSCRIPTION_PATTERN = "/leader/%s"
    }
}
