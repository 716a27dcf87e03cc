/*
 * Creates ToggleGroupViewHolder rows for the given layout id, and each one receives this factory's
 * Bus.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.ToggleGroupViewHolder
import com.evdavio.core.bus.Bus

class BusLinkHolderFactory(
    @LayoutRes id: Int,
    private val bus: Bus
) : LayoutItem(id) {

    /**
     * The method has an expression body and does not read viewType, so every call returns a new
     * ToggleGroupViewHolder.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> = ToggleGroupViewHolder(getView(viewGroup), bus)
}
