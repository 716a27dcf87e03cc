/*
 * Listens for cool-off regulatory limit pushes on per-account topics, naming
 * PushGatewayCoolOffRegulatoryLimitModel as the model class for the multi-topic base listener.
 * subscribe builds each topic, and stopWatching clears the callback and then finalizes the
 * connection.
 */
package com.evdavio.pgate.data.services

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.PushGatewayCoolOffRegulatoryLimitModel

class PushGatewayDrateTra(webSocketService: WebSocketService)
    : BasePushGatewayMultiTopicModelListener<PushGatewayCoolOffRegulatoryLimitModel>(
    webSocketService
) {
    override fun getModelClass()
            = PushGatewayCoolOffRegulatoryLimitModel::class.java

    fun stopWatching() {
        setCallback(null)
        finalizeConnection()
    }

    /**
     * For example, accountId "42" and topicFeature "limits" give "/user/42/limits/dued".
     */
    fun subscribe(accountId: String, topicFeature: String) {
        val topic = String.format(
            SUBSCRIPTION_PATTERN,
            accountId,
            topicFeature
        )
        subscribeTopic(topic)
    }

    companion object {
        private const val SUBSCRIPTION_PATTERN =
            "/user/%s/%s/dued"
    }
}
