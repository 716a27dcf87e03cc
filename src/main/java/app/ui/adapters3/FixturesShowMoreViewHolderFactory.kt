/*
 * Wraps the view from the inherited getView in a ShowMoreViewHolder, passing the Bus the factory
 * was constructed with. Every holder therefore reports through that one shared Bus instance.
 */
package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.pelladex.ui2.ShowMoreViewHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.betbuilderfixtures.ui.views.recyclerview.rows.FixturesShowMoreItemsRow

class FixturesShowMoreViewHolderFactory(layoutId: Int, val bus: Bus) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return ShowMoreViewHolder(view, bus)
    }
}
