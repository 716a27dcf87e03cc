/*
 * Layout item that builds NestedMarketsHolder instances, each with the view from getView, the
 * shared bus and InteractorImpl, and its own horizontal LinearLayoutManager.
 */
package app.inplay.render

import adapter.LayoutItem
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.NestedMarketsHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdavio.core.bus.Bus

class HorizontalEventsRendererAdapter(layoutId: Int, rendererBuilder: InteractorImpl, bus: Bus): LayoutItem(layoutId) {
    private val rendererBuilder = rendererBuilder
    private val bus=bus
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view=getView(viewGroup)
        // Made per holder because a LayoutManager may belong to only one RecyclerView at a time;
        // the false flag keeps left-to-right item order rather than reversing it.
        val manager = LinearLayoutManager(viewGroup.context, LinearLayoutManager.HORIZONTAL,false)
        return NestedMarketsHolder(view,bus,rendererBuilder,manager)
    }
}
