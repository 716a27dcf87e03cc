/*
 * Builds a ButtonViewHolder for this layout, inflating its view through the inherited getView and
 * passing the bus along with it.
 */
package app.bus.adapter

import adapter.LayoutItem
import android.view.ViewGroup
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder
import app.viewholders.ButtonViewHolder

internal class BusViewHolderDelegate(layoutResId: Int, private val bus: Bus) : LayoutItem(layoutResId) {

    /**
     * A new holder is created on every call, and every holder shares the same bus.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return ButtonViewHolder(
            getView(viewGroup),
            bus
        )
    }
}
