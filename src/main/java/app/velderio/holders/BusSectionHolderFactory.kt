/*
 * Creates CollapsibleRowViewHolder rows for the layout id given to LayoutItem, and all of them
 * share this factory's Bus.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.CollapsibleRowViewHolder
import com.evdavio.core.bus.Bus

class BusSectionHolderFactory(@LayoutRes id: Int, private val bus: Bus) : LayoutItem(id) {
    /**
     * viewType is ignored, so each call yields the same holder class.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return CollapsibleRowViewHolder(getView(viewGroup), bus)
    }
}
