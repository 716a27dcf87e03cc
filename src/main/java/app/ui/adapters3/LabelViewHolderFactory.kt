/*
 * Wraps the view from the inherited getView in a SummaryViewHolder. layoutId goes straight to
 * LayoutItem, and the viewType argument is never read.
 */
package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import renderables.LeaderboardHeaderRenderable
import app.pelladex.ui2.SummaryViewHolder

class LabelViewHolderFactory(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return SummaryViewHolder(view)
    }
}
