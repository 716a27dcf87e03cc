/*
 * Turns push gateway topic subscriptions for one account into typed flows. One yields the inbox
 * message count and the other yields newly arrived inbox messages.
 */
package com.evdavio.feature.inbox.domain.data.api

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.inbox.domain.data.models.pushgateway.PushCustomerInboxMessageModel
import com.evdavio.pgate.data.models.PushGatewayCountModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class CustomerInboxFlowGateway(
    private val pushGatewayService: PushGatewayService,
) {

    fun messageCountFlow(accountNumber: String): Flow<Int> {
        // The account number is the last topic path segment, so account 42 subscribes to
        // /user/customerinbox/count/42.
        return pushGatewayService.flowTopic("/user/customerinbox/count/${accountNumber}", true, PushGatewayCountModel::class.java)
            .map { it.count }
    }

    fun newMessageFlow(accountNumber: String): Flow<CustomerInboxMessageItemModel> {
        return pushGatewayService.flowTopic("/user/customerinbox/newMessage/${accountNumber}", true, PushCustomerInboxMessageModel::class.java)
            .mapNotNull { it.message }
    }
}
