/*
 * Creates EventRowViewHolder rows over the view that getView returns for the parent, and gives
 * every holder the same Bus held by this factory.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.EventRowViewHolder
import com.evdavio.core.bus.Bus

class BusAwareHolderFactory(@LayoutRes id: Int, private val bus: Bus) : LayoutItem(id) {
    /**
     * viewType is not read, so each call returns the same holder class.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return EventRowViewHolder(getView(viewGroup), bus)
    }
}
