/*
 * Callbacks a presenter uses to drive an inbox screen: loading, empty and retry states, the unread
 * count, the message list, one message's details, messages of a given status, and single-message
 * updates.
 */
package app.inbox.ui

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemStatus

interface CustomerInboxMessageView {
    fun showLoading()
    fun hideLoading()
    fun showNoMessages()
    fun showRetryButton()
    fun showUnreadCount(unreadCount: Int)
    fun showMessages(messages: List<CustomerInboxMessageItemModel>)
    fun showMessageDetails(messages: CustomerInboxMessageItemModel)
    fun showMessagesWithStatus(status: CustomerInboxMessageItemStatus)
    fun showMessageUpdated(message: CustomerInboxMessageItemModel)
}
