package app.renderer.views

import adapter.LayoutItem
import android.view.ViewGroup
import calrinex.filter.rows.CalrinexResultTextHolder
import com.evdavio.core.bus.Bus
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * viewType is ignored; each CalrinexResultTextHolder shares the bus given at construction.
 */
class BusTeaserRenderer(viewRes: Int, val bus: Bus) : LayoutItem(viewRes) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return CalrinexResultTextHolder(getView(parent), bus)
    }

}
