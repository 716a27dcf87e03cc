/*
 * Creates list renderers for the customer inbox: only the message layout id yields a
 * CustomerInboxMessageAdapter, which is wired to the fragment held in actionListener.
 */
package list.renderers

import adapter.LayoutItem
import app.inbox.ui.CustomerInboxFragment
import app.recycler.RendererFactory
import inbox.adapter.CustomerInboxMessageAdapter

class ActionRendererFactory : RendererFactory {

    /**
     * Must be assigned before getRenderer is asked for the message layout, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionListener: CustomerInboxFragment

    /**
     * Only the message layout is handled, and any other view type returns null.
     */
    override fun getRenderer(viewType: Int): LayoutItem? {

        return when (viewType) {
            R.layout.item_customer_inbox_message -> {
                val adapter = CustomerInboxMessageAdapter(viewType)
                adapter.listener = actionListener
                return adapter
            }
            else -> null
        }
    }
}
