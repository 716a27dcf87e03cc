/*
 * Serves fixed inbox data without a gateway. Collecting the count emits 1 once, and collecting
 * messages emits one item.
 */
package com.evdavio.feature.inbox.domain.data.repository

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CustomerInboxRepositoryMock: CustomerInboxRepository {
    override val messageCountFlow: Flow<Int>
        get() = flow {
            emit(1)
        }
    override val messageFlow: Flow<CustomerInboxMessageItemModel>
        get() = flow {
            emit(
                CustomerInboxMessageItemModel(
                    UUID.randomUUID().toString(),
                )
            )
        }
}
