/*
 * Creates EventRowHolder rows for the layout id handed to LayoutItem, and wires each one to the
 * Bus passed into this factory.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.EventRowHolder
import com.evdavio.core.bus.Bus

class BusEventHolderFactory(
    @LayoutRes id: Int,
    private val bus: Bus
) : LayoutItem(id) {

    /**
     * viewType is not read, so the holder class is fixed for each factory.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return EventRowHolder(getView(viewGroup), bus)
    }
}
