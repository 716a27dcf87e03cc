/*
 * Wraps the view from getView in a MarketPeriodsHolder, so the market header row gets this
 * delegate's bus.
 */
package velderio.overview.delegates

import android.view.ViewGroup
import viewholder.BaseViewHolder
import adapter.LayoutItem
import com.evdavio.core.bus.Bus
import overview.holders.MarketPeriodsHolder

class MarketHeaderDelegate(layoutId: Int, val bus: Bus) : LayoutItem(layoutId) {
    /**
     * viewType is ignored, and every holder created here shares one bus.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return MarketPeriodsHolder(view, bus)
    }
}
