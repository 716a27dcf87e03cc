/*
 * Creates MoreEventsViewHolder rows over the view from getView, and all of them share the Bus
 * passed to this factory.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.MoreEventsViewHolder
import com.evdavio.core.bus.Bus

class BusListHolderFactory(@LayoutRes id: Int, private val bus: Bus) : LayoutItem(id) {
    /**
     * viewType is ignored, so the holder class is fixed for each factory.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return MoreEventsViewHolder(getView(viewGroup), bus)
    }
}
