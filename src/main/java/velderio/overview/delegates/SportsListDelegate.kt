/*
 * Wraps the view from the inherited getView in a SportClickHolder, which receives this delegate's
 * bus.
 */
package velderio.overview.delegates

import android.view.ViewGroup
import viewholder.BaseViewHolder
import adapter.LayoutItem
import com.evdavio.core.bus.Bus
import overview.holders.SportClickHolder

class SportsListDelegate(layoutId: Int, val bus: Bus) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // A new holder is built on every call, and viewType does not affect the result.
        return SportClickHolder(
            getView(
                viewGroup
            ), bus
        )
    }
}
