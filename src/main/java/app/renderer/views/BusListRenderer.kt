/*
 * Produces CalrinexWonTodayRow holders for the layout id handed to LayoutItem. Each view is built
 * from the parent through getView and wired to this renderer's bus.
 */
package app.renderer.views

import adapter.LayoutItem
import android.view.ViewGroup
import calrinex.filter.rows.CalrinexWonTodayRow
import com.evdavio.core.bus.Bus
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * viewType is ignored; each CalrinexWonTodayRow shares the bus given here.
 */
class BusListRenderer(
    viewLayout: Int,
    val bus: Bus
) : LayoutItem(viewLayout) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return CalrinexWonTodayRow(getView(parent), bus)
    }
}
