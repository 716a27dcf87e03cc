/*
 * Wraps the view from getView in a PlaceholderViewHolder for every view type, ignoring viewType
 * entirely.
 */
package app.jalvedor.adapters

import adapter.LayoutItem
import app.jalvedor.view.PlaceholderViewHolder
import viewholder.BaseViewHolder
import android.view.ViewGroup

class SingleTypeAdapter(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PlaceholderViewHolder(getView(viewGroup))
    }
}
