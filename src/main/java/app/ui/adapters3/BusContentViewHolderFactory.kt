/*
 * Wraps the view from the inherited getView in a ShowButtonViewHolder. Every holder this factory
 * creates gets the same Bus instance that was passed to the constructor.
 */
package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import renderables.DividerRenderable
import app.pelladex.ui2.ShowButtonViewHolder
import com.evdavio.core.bus.Bus

class BusContentViewHolderFactory(
    layoutId: Int,
    val bus: Bus
) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return ShowButtonViewHolder(view, bus)
    }
}
