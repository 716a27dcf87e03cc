/*
 * Layout item that builds TabbedRecyclerHolder instances from the view returned by getView, the
 * shared bus and InteractorImpl, and a horizontal LinearLayoutManager created per holder.
 */
package app.inplay.render

import adapter.LayoutItem
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.TabbedRecyclerHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdavio.core.bus.Bus

class HorizontalRendererAdapter(layoutId: Int, rendererBuilder: InteractorImpl, bus: Bus) : LayoutItem(layoutId) {
    private val bus = bus
    private val rendererBuilder = rendererBuilder
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        // Never shared between holders, since a RecyclerView LayoutManager attaches to a single
        // RecyclerView; false keeps items in forward order.
        val manager = LinearLayoutManager(viewGroup.context, LinearLayoutManager.HORIZONTAL,false)
        return TabbedRecyclerHolder(view,bus,rendererBuilder,manager)
    }
}
