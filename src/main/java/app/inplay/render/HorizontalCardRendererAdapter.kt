/*
 * Layout item that builds SyreVikWidgetViewHolder instances, each with the view from getView, the
 * shared bus and InteractorImpl, and a horizontal LinearLayoutManager made for that holder alone.
 */
package app.inplay.render

import adapter.LayoutItem
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.SyreVikWidgetViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdavio.core.bus.Bus

class HorizontalCardRendererAdapter(layoutId: Int, rendererBuilder: InteractorImpl,bus: Bus) : LayoutItem(layoutId){
    private val rendererBuilder= rendererBuilder
    private val bus= bus
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        // A new manager per holder, since a RecyclerView LayoutManager can be attached to only one
        // RecyclerView; false means items are laid out in normal, not reversed, order.
        val manager = LinearLayoutManager(viewGroup.context,LinearLayoutManager.HORIZONTAL,false)
        return SyreVikWidgetViewHolder(view,bus,rendererBuilder,manager)
    }
}
