/*
 * Wraps the view from the inherited getView in a FixtureViewHolder. Every holder it produces is
 * given the one Bus that was supplied when the factory was built.
 */
package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import renderables.MatchRenderable
import app.pelladex.ui2.FixtureViewHolder
import com.evdavio.core.bus.Bus

class BusSelectionViewHolderFactory(
    layoutId: Int,
    val bus: Bus
) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return FixtureViewHolder(view, bus)
    }
}
