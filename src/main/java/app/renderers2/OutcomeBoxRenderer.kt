/*
 * Layout item creating a MarketOutcomesRowViewHolder over the view from getView(parent) with the
 * Bus given at construction.
 */
package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import app.elrovik.MarketOutcomesRowViewHolder
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class OutcomeBoxRenderer(id: Int, val bus: Bus) : LayoutItem(id) {

    /**
     * Declares BaseViewHolder<out Renderable>, so callers see a holder of some Renderable subtype.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val outcomesRowViewHolder = MarketOutcomesRowViewHolder(getView(parent), bus)
        return outcomesRowViewHolder
    }
}
