/*
 * Exposes the inbox as streams: a running message count and incoming message items.
 */
package com.evdavio.feature.inbox.domain.data.repository

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import kotlinx.coroutines.flow.Flow

interface CustomerInboxRepository {
    val messageCountFlow: Flow<Int>
    val messageFlow: Flow<CustomerInboxMessageItemModel>
}
