/*
 * Creates a darts event row holder from the view returned by getView, passing along the bus and
 * the showDetails flag given at construction.
 */
package velderio.overview.delegates

import android.view.ViewGroup
import viewholder.BaseViewHolder
import adapter.LayoutItem
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.EventDartsTemplateViewHolder

/**
 * showDetails is fixed per delegate, so every holder it creates receives the same value.
 */
class EventDartsTemplateDelegate(layoutId: Int, val bus: Bus, val showDetails: Boolean) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return EventDartsTemplateViewHolder(view, bus, showDetails)
    }
}
