/*
 * Wraps the view from the inherited getView in a SuggestedBetViewHolder. All holders it creates
 * share the Bus passed to the constructor, and viewType is ignored.
 */
package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import renderables.SuggestedOutcomeRenderable
import app.pelladex.ui2.SuggestedBetViewHolder
import com.evdavio.core.bus.Bus

class BusSummaryViewHolderFactory(
    layoutId: Int,
    val bus: Bus
) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return SuggestedBetViewHolder(view, bus)
    }
}
