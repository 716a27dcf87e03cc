package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import app.elrovik.OutcomeRowViewHolder
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

/**
 * Layout item creating an OutcomeRowViewHolder over the view from getView(parent) with the
 * constructor's Bus, returned as a BaseViewHolder of some Renderable.
 */
class ThinRowRenderer(id: Int, val bus: Bus) : LayoutItem(id) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val thinRowViewHolder = OutcomeRowViewHolder(getView(parent), bus)
        return thinRowViewHolder
    }
}
