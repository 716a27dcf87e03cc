/*
 * Layout item keyed by itemViewId that creates a MultiOutcomeRowViewHolder over the view from
 * getView(viewGroup), passing the Bus.
 */
package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import app.elrovik.MultiOutcomeRowViewHolder
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class ItemBusRenderer(itemViewId: Int, val bus: Bus) : LayoutItem(itemViewId) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return MultiOutcomeRowViewHolder(getView(viewGroup), bus)
    }
}
