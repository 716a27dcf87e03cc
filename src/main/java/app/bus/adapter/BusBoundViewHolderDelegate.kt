/*
 * Builds a HeaderViewHolder for this layout, inflating its view through the inherited getView and
 * handing the bus to each holder.
 */
package app.bus.adapter

import adapter.LayoutItem
import android.view.ViewGroup
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder
import app.viewholders.HeaderViewHolder

/**
 * The bus is kept only to pass into the holders it creates.
 */
internal class BusBoundViewHolderDelegate(layoutResId: Int, private val bus: Bus) : LayoutItem(layoutResId) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return HeaderViewHolder(getView(viewGroup), bus)
    }
}
