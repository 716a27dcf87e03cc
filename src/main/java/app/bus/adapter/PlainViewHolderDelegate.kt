/*
 * Builds a TitleViewHolder for this layout from the view that the inherited getView inflates.
 */
package app.bus.adapter

import adapter.LayoutItem
import android.view.ViewGroup
import app.recycler.Renderable
import viewholder.BaseViewHolder
import app.viewholders.TitleViewHolder

/**
 * Unlike its sibling delegates, this one takes no bus.
 */
internal class PlainViewHolderDelegate(layoutResId: Int) : LayoutItem(layoutResId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return TitleViewHolder(getView(viewGroup))
    }
}
