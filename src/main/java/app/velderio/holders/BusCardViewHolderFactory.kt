/*
 * Creates SortingOptionViewHolder rows for the layout id given at construction, handing every row
 * the same bus instance.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.SortingOptionViewHolder
import com.evdavio.core.bus.Bus

/**
 *  Inserting a Bus object into our own ViewHolder
 *  @see SortingOptionViewHolder
 */

class BusCardViewHolderFactory(
    layoutId: Int,
    val bus: Bus,
) :
    LayoutItem(layoutId) {
    /**
     * The viewType is ignored, so every call returns a SortingOptionViewHolder built on the view
     * from getView.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        return SortingOptionViewHolder(view, bus)
    }
}
