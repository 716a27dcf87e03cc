/*
 * Wraps the view from the inherited getView in an ActionViewHolder. Each holder created here
 * receives the single Bus instance held by this factory since construction.
 */
package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import renderables.SlugRenderable
import app.pelladex.ui2.ActionViewHolder
import com.evdavio.core.bus.Bus

class BusOddsViewHolderFactory(
    layoutId: Int,
    val bus: Bus
) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewHolder: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewHolder)
        return ActionViewHolder(view, bus)
    }
}
