/*
 * Backs the inbox repository with the push gateway and subscribes to topics for the account held
 * by the account manager.
 */
package com.evdavio.feature.inbox.domain.data.repository

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.currentState
import com.evdavio.feature.inbox.domain.data.api.CustomerInboxFlowGateway
import kotlinx.coroutines.flow.Flow

class DefaultCustomerInboxRepository(
    private val flowGateway: CustomerInboxFlowGateway,
    private val accountManager: AccountManagerProxy,
) : CustomerInboxRepository {
    private fun getAccountNumber(): String = accountManager.currentState.accountProfile.accountNumber
    /**
     * The getter reads the account number on every access, so a flow obtained after an account
     * switch targets the new account. A flow obtained earlier keeps its old topic.
     */
    override val messageCountFlow: Flow<Int>
        get() = flowGateway.messageCountFlow(getAccountNumber())
    override val messageFlow: Flow<CustomerInboxMessageItemModel>
        get() = flowGateway.newMessageFlow(getAccountNumber())
}
