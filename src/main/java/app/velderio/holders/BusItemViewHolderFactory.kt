/*
 * Creates FilterRadioGroupViewHolder rows for the layout id given at construction, handing every
 * row the same bus.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.FilterRadioGroupViewHolder
import com.evdavio.core.bus.Bus

class BusItemViewHolderFactory(layoutId: Int, val bus: Bus) : LayoutItem(layoutId) {
    /**
     * The viewType is ignored, so every call returns the same holder type.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        return FilterRadioGroupViewHolder(view, bus)
    }
}
