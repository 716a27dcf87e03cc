/*
 * Wraps the view from getView in a MessageViewHolder for every view type, ignoring viewType
 * entirely.
 */
package app.jalvedor.adapters

import adapter.LayoutItem
import app.jalvedor.view.MessageViewHolder
import viewholder.BaseViewHolder
import android.view.ViewGroup

class SimpleItemAdapter(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return MessageViewHolder(getView(viewGroup))
    }
}
