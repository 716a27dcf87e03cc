/*
 * Watches line outcome changes for one brand, where each push is read as an array of
 * PushGatewayLineOutcomeModel. Both the subscribe and unsubscribe overloads build their topic
 * through getTopic from the four event values plus the constructor's brandId. To remove a
 * subscription, pass the same four values used to create it.
 */
package com.evdavio.pgate.data.services

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.PushGatewayLineOutcomeModel
import timber.log.Timber

class PushGatewayLineChange(
    webSocketService: WebSocketService,
    val brandId: String
): BasePushGatewayMultiTopicModelListener<Array<PushGatewayLineOutcomeModel>>(
    webSocketService
) {
    override fun getModelClass(): Class<out Array<PushGatewayLineOutcomeModel>>
        = Array<PushGatewayLineOutcomeModel>::class.java

    /**
     * For example, eventId 10, marketTypeId 2, periodId 1, mblDistance 0 and brandId "b" give
     * "/events/10/market-types/2/periods/1/mbl-distance/0/brand/b".
     */
    private fun getTopic(
        eventId: Long,
        marketTypeId: Long,
        periodId: Long,
        mblDistance: Int
    ) = String.format(SUBSCRIPTION_PATTERN, eventId, marketTypeId, periodId, mblDistance, brandId)

    fun stopWatching() {
        setCallback(null)
        finalizeConnection()
    }

    fun subscribeTopic(eventId: Long,
                       marketTypeId: Long,
                       periodId: Long,
                       mblDistance: Int) {
        val topic = getTopic(eventId, marketTypeId, periodId, mblDistance)
        Timber.i("subscribeTopic $topic")
        // The String argument selects the base listener's single-parameter overload, so this call
        // does not recurse.
        subscribeTopic(topic)
    }

    fun unSubscribeTopic(eventId: Long,
                       marketTypeId: Long,
                       periodId: Long,
                       mblDistance: Int) {

        val topic = getTopic(eventId, marketTypeId, periodId, mblDistance)

        Timber.i("unSubscribeTopic $topic")
        super.unSubscribeTopic(topic)
    }

    companion object {
        private const val SUBSCRIPTION_PATTERN =
            "/events/%s/market-types/%s/periods/%s/mbl-distance/%s/brand/%s"
    }
}
