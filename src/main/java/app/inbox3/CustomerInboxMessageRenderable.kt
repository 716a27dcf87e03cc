/*
 * Wraps a customer inbox message item so a list can render it with the inbox message layout.
 */
package app.inbox3

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel

class CustomerInboxMessageRenderable(val message: CustomerInboxMessageItemModel) : Renderable {
    override val renderableId: Int get() = R.layout.item_customer_inbox_message
}
