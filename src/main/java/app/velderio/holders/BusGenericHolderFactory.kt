/*
 * Creates MarketHeaderViewHolder rows over the view from getView, and gives each one the single
 * Bus this factory was built with.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.MarketHeaderViewHolder
import com.evdavio.core.bus.Bus

class BusGenericHolderFactory(@LayoutRes id: Int, private val bus: Bus) : LayoutItem(id) {
    /**
     * viewType is ignored, so every call returns a new MarketHeaderViewHolder.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return MarketHeaderViewHolder(getView(viewGroup), bus)
    }
}
