/*
 * Creates CalrinexResultButtonHolder rows for the layout id handed to LayoutItem. Each view from
 * getView(parent) is paired with the bus fixed at construction.
 */
package app.renderer.views

import adapter.LayoutItem
import android.view.ViewGroup
import calrinex.filter.rows.CalrinexResultButtonHolder
import com.evdavio.core.bus.Bus
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * viewType is ignored; each CalrinexResultButtonHolder shares the bus given at construction.
 */
class BusSelectRenderer(
    viewRes: Int,
    val bus: Bus,
) : LayoutItem(viewRes) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return CalrinexResultButtonHolder(getView(parent), bus)
    }

}
