/*
 * Creates a market outcomes row holder around the view returned by the inherited getView, passing
 * this delegate's bus.
 */
package velderio.overview.delegates

import android.view.ViewGroup
import viewholder.BaseViewHolder
import adapter.LayoutItem
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.MarketOutcomesViewHolder

class MarketOutcomesDelegate(layoutId: Int, val bus: Bus) : LayoutItem(layoutId) {
    /**
     * viewType is not consulted, and each call builds a fresh holder that shares the same bus.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return MarketOutcomesViewHolder(view, bus)
    }
}
