/*
 * Layout item whose holders are InPlayLinkViewHolder instances, each built from the view that
 * getView returns for the parent and from the one bus passed in at construction.
 */
package app.inplay.render

import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.InPlayLinkViewHolder
import android.view.ViewGroup
import com.evdavio.core.bus.Bus

class BusAdapter(layoutId: Int, bus: Bus) : LayoutItem(layoutId) {

    private val bus = bus

    /**
     * viewType is not read, so every call returns the same holder type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return InPlayLinkViewHolder(getView(viewGroup), bus)
    }

}
