/*
 * Tracks selection and status on a list of inbox message renderables, then redraws the whole list
 * after each change. Every method casts items to CustomerInboxMessageRenderable, so the list must
 * hold only that type.
 */
package app.inbox2

import app.inbox3.CustomerInboxMessageRenderable
import app.interactor.InteractorImpl
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemStatus
import telronor.adapter.BaseOptionsAdapter

class CustomerInboxAdapter(
    items: MutableList<Renderable>,
    interactor: InteractorImpl
) : BaseOptionsAdapter(items, interactor) {

    fun clearSelection(){
        items.forEach {
            (it as CustomerInboxMessageRenderable).message.isSelected = false
        }
        notifyDataSetChanged()
    }

    fun countSelected(): Int {
        // Returns zero for an empty list or when nothing is selected.
        return (items as MutableList<CustomerInboxMessageRenderable>).count {
            it.message.isSelected
        }
    }

    fun applyStatus(status: CustomerInboxMessageItemStatus){
        items.forEach {
            val item = (it as CustomerInboxMessageRenderable).message
            if (item.isSelected)
                item.status = status
        }
        // filter returns a copy, so items is not changed while being iterated; any DELETED item
        // goes, selected or not. E.g. five items with two marked DELETED leave three.
        items.filter { (it as CustomerInboxMessageRenderable).message.status == CustomerInboxMessageItemStatus.DELETED }.forEach{
            items.remove(it)
        }
        notifyDataSetChanged()
    }
}
