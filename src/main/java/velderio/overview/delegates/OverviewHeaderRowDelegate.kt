/*
 * Creates an overview header row holder from the view returned by getView and hands it this
 * delegate's bus.
 */
package velderio.overview.delegates

import android.view.ViewGroup
import viewholder.BaseViewHolder
import app.recycler.Renderable
import adapter.LayoutItem
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.OverviewHeaderRowViewHolder

class OverviewHeaderRowDelegate(layoutId: Int, val bus: Bus) : LayoutItem(layoutId) {
    /**
     * The return type is narrowed to BaseViewHolder<out Renderable>, which is a valid covariant
     * override of the inherited signature.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        return OverviewHeaderRowViewHolder(view, bus)
    }
}
