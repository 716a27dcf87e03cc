package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import app.elrovik.TrailingOutcomeViewHolder
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

/**
 * Layout item creating a TrailingOutcomeViewHolder over the view from getView(parent), handing it
 * the Bus from the constructor.
 */
class OutcomeRowRenderer(id: Int, val bus: Bus) : LayoutItem(id) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return TrailingOutcomeViewHolder(getView(parent), bus)
    }
}
