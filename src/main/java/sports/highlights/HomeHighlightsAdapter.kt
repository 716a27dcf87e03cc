/*
 * Layout item that builds a HomeHighlightsViewHolder from getView(viewGroup) and hands it the
 * adapter's bus, so every holder it creates shares one bus instance. The viewType argument is
 * ignored.
 */
package sports.highlights

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.zallabex.highlights.HomeHighlightsViewHolder
import viewholder.BaseViewHolder

class HomeHighlightsAdapter(@LayoutRes layout: Int, val bus: Bus) : LayoutItem(layout) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> =
            HomeHighlightsViewHolder(getView(viewGroup), bus)
}
