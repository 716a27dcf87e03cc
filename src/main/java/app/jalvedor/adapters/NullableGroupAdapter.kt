/*
 * Wraps the view from getView, built from a group that may be null, in a JalveDorViewHolder for
 * every view type.
 */
package app.jalvedor.adapters

import adapter.LayoutItem
import app.jalvedor.view.JalveDorViewHolder
import viewholder.BaseViewHolder
import android.view.ViewGroup

class NullableGroupAdapter(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return JalveDorViewHolder(getView(group))
    }
}
