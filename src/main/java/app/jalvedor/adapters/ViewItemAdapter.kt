/*
 * Wraps the view from getView in a ContentViewHolder for every view type, ignoring viewType and
 * taking no bus.
 */
package app.jalvedor.adapters

import adapter.LayoutItem
import app.jalvedor.view.ContentViewHolder
import app.recycler.Renderable
import viewholder.BaseViewHolder
import android.view.ViewGroup

class ViewItemAdapter(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return ContentViewHolder(getView(viewGroup))
    }
}
