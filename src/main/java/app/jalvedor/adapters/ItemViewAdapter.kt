/*
 * Creates an EmptyStateViewHolder around the view from getView for every view type; viewType is
 * never read.
 */
package app.jalvedor.adapters

import adapter.LayoutItem
import app.jalvedor.view.EmptyStateViewHolder
import viewholder.BaseViewHolder
import android.view.ViewGroup

class ItemViewAdapter(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return EmptyStateViewHolder(getView(viewGroup))
    }
}
