/*
 * Supplies CalrinexRaceFilterSelectEventViewHolder rows for the layout id passed to LayoutItem.
 */
package app.renderer.views

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.calrinex.CalrinexRaceFilterSelectEventViewHolder
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * viewType is ignored; each CalrinexRaceFilterSelectEventViewHolder created shares the bus given
 * at construction.
 */
class BusRaceFilterRenderer(viewRes: Int, val bus: Bus) : LayoutItem(viewRes) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        // Each call makes a new view and a new holder; the parent is used only as the argument to
        // getView.
        return CalrinexRaceFilterSelectEventViewHolder(getView(parent), bus)
    }

}
