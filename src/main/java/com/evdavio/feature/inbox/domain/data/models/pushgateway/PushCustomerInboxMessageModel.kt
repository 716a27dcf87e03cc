/*
 * Payload of a new-message push. A null message is skipped by the gateway's flow.
 */
package com.evdavio.feature.inbox.domain.data.models.pushgateway

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel

class PushCustomerInboxMessageModel(
    var message: CustomerInboxMessageItemModel? = null,
)
