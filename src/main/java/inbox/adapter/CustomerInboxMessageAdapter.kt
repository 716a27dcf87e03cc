/*
 * Layout item that inflates its layout into a CustomerInboxMessageViewHolder and gives each holder
 * the fragment set as listener.
 */
package inbox.adapter

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.LayoutInflater
import android.view.ViewGroup
import app.inbox.ui.CustomerInboxFragment
import com.evdavio.feature.inbox.ui.views.recyclerview.holders.CustomerInboxMessageViewHolder

class CustomerInboxMessageAdapter(layoutId: Int) : LayoutItem(layoutId) {
	/**
	 * Must be assigned before onCreateViewHolder runs, or reading it throws.
	 */
	lateinit var listener: CustomerInboxFragment

	override fun onCreateViewHolder(parent: ViewGroup?, layoutRes: Int): BaseViewHolder<*>? {
		return CustomerInboxMessageViewHolder(LayoutInflater.from(parent?.context).inflate(layoutRes, parent, false)!!, listener)
	}
}
