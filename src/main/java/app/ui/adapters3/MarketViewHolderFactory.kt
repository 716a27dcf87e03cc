/*
 * Wraps the view from the inherited getView in a RadioGroupViewHolder. layoutId goes straight to
 * LayoutItem, and the viewType argument is ignored.
 */
package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import renderables.DayTabsRenderable
import app.pelladex.ui2.RadioGroupViewHolder

class MarketViewHolderFactory(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return RadioGroupViewHolder(view)
    }
}
