/*
 * Mutable holder for one inbox message status, null until assigned.
 */
package app.inbox4

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemStatus

class InboxStatusHolder {
    var status: CustomerInboxMessageItemStatus? = null
}
