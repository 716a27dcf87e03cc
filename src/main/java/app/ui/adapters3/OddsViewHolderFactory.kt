/*
 * Wraps the view from the inherited getView in a SpinnerViewHolder. layoutId goes straight to
 * LayoutItem, and the viewType argument is never consulted.
 */
package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import renderables.DateSelectorRenderable
import app.pelladex.ui2.SpinnerViewHolder

class OddsViewHolderFactory(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return SpinnerViewHolder(view)
    }
}
