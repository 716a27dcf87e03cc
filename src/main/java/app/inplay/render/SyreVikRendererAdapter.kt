package app.inplay.render

import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable
import android.view.ViewGroup
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.widgets.SyreVikCardViewHolder

/**
 * Creates SyreVikCardViewHolder instances that all share the one bus passed to this adapter.
 */
class SyreVikRendererAdapter(layoutId: Int, bus: Bus) : LayoutItem(layoutId){
    private val bus =bus
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        return SyreVikCardViewHolder(view,bus)
    }

}
