/*
 * Wraps the view from the inherited getView in a ClickableRowHolder that receives this delegate's
 * bus.
 */
package velderio.overview.delegates

import android.view.ViewGroup
import viewholder.BaseViewHolder
import adapter.LayoutItem
import com.evdavio.core.bus.Bus
import overview.holders.ClickableRowHolder

class EventSummaryDelegate(layoutId: Int, val bus: Bus) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is ignored, and a fresh holder is built on each call, all sharing one bus.
        return ClickableRowHolder(
            getView(
                viewGroup
            ), bus
        )
    }
}
