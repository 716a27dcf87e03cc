/*
 * Creates RowViewHolder instances for its layout, inflating each view through getView and giving
 * every holder the same bus.
 */
package app.velderio.rows

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.core.bus.Bus
import app.recycler.Renderable
import viewholder.BaseViewHolder

class RowViewHolderFactory(
    layoutId: Int,
    private val bus: Bus
) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return RowViewHolder(getView(viewGroup), bus)
    }
}
