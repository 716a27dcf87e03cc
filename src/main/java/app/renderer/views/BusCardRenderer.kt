/*
 * Creates CalrinexFilterInfoViewHolder rows for the layout id passed to LayoutItem. Each creation
 * builds a view from the parent with getView and attaches the bus held here.
 */
package app.renderer.views

import adapter.LayoutItem
import android.view.ViewGroup
import calrinex.filter.rows.CalrinexFilterInfoViewHolder
import com.evdavio.core.bus.Bus
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * viewType is ignored; each CalrinexFilterInfoViewHolder receives the same bus instance.
 */
class BusCardRenderer(viewLayout: Int, val bus: Bus) :
    LayoutItem(viewLayout) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return CalrinexFilterInfoViewHolder(getView(parent), bus)
    }

}
