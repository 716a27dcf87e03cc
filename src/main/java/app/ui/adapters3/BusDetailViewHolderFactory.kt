/*
 * Wraps the view from the inherited getView in a ClickableRowViewHolder that shares the
 * constructor's Bus. The parameter named viewHolder is the parent ViewGroup, not a holder.
 */
package app.ui.adapters3

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import renderables.SlugLinkRenderable
import app.pelladex.ui2.ClickableRowViewHolder
import com.evdavio.core.bus.Bus

class BusDetailViewHolderFactory(
    layoutId: Int,
    val bus: Bus
) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewHolder: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewHolder)
        return ClickableRowViewHolder(view, bus)
    }
}
