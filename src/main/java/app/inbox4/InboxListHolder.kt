package app.inbox4

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel

/**
 * The list may be null; unreadCount is stored, not counted from items.
 */
class InboxListHolder(
    var items: List<CustomerInboxMessageItemModel>? = null,
    var unreadCount: Int = 0
)
