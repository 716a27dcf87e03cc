package app.rows5

import viewholder.BaseViewHolder
import app.viewholders.TextViewHolder
import adapter.LayoutItem
import android.view.ViewGroup

/**
 * Layout item that wraps the view from getView(parent) in a TextViewHolder; it needs no Bus or
 * callback.
 */
class EmptyRowRenderer(id: Int) : LayoutItem(id) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(parent)
        return TextViewHolder(view)
    }
}
