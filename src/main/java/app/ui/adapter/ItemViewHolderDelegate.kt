/*
 * Builds an ItemViewHolder for this layout from the view that the inherited getView inflates,
 * creating a fresh holder per call.
 */
package app.ui.adapter

import adapter.LayoutItem
import android.view.ViewGroup
import app.recycler.Renderable
import itemholders.ItemViewHolder
import viewholder.BaseViewHolder

class ItemViewHolderDelegate(layoutResId: Int) : LayoutItem(layoutResId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return ItemViewHolder(getView(viewGroup))
    }
}
