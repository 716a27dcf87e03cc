/*
 * Supplies CalrinexFilterTogglesViewHolder rows for the layout id given to LayoutItem. Creation
 * takes a view from getView(parent) and pairs it with the bus stored on this renderer.
 */
package app.renderer.views

import adapter.LayoutItem
import android.view.ViewGroup
import calrinex.filter.rows.CalrinexFilterTogglesViewHolder
import com.evdavio.core.bus.Bus
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * viewType is ignored; each CalrinexFilterTogglesViewHolder receives the same bus instance.
 */
class BusDetailRenderer(layoutId: Int, val bus: Bus) :
    LayoutItem(layoutId) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return CalrinexFilterTogglesViewHolder(getView(parent), bus)
    }
}
