/*
 * Wraps the view from the inherited getView in a ShowMoreViewHolder2. layoutId goes straight to
 * LayoutItem, and viewType is never read.
 */
package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import renderables.ShowMoreRenderable
import app.pelladex.ui2.ShowMoreViewHolder2

class BannerViewHolderFactory(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return ShowMoreViewHolder2(view)
    }
}
