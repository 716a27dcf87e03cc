/*
 * Mutable holder for one inbox message item, null until assigned.
 */
package app.inbox4

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel

class InboxItemHolder {
    var item: CustomerInboxMessageItemModel? = null
}
