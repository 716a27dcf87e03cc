/*
 * Builds an InPlayEventViewHolder from the view returned by getView, passing the bus and the
 * showDetails flag.
 */
package velderio.overview.delegates

import android.view.ViewGroup
import viewholder.BaseViewHolder
import adapter.LayoutItem
import com.evdavio.core.bus.Bus
import overview.holders.InPlayEventViewHolder

/**
 * Every holder this delegate creates receives the showDetails value set at construction.
 */
class EventTemplateCompactDelegate(layoutId: Int, val bus: Bus, val showDetails: Boolean) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return InPlayEventViewHolder(view, bus, showDetails)
    }
}
