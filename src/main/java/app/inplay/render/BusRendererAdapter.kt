/*
 * Layout item that builds CarouselWidgetViewHolder instances, passing the InteractorImpl first,
 * then the view from getView, then the bus received at construction.
 */
package app.inplay.render

import adapter.LayoutItem
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.CarouselWidgetViewHolder
import android.view.ViewGroup
import com.evdavio.core.bus.Bus

class BusRendererAdapter(layoutId: Int, rendererBuilder: InteractorImpl, bus: Bus) : LayoutItem(layoutId){
    private val rendererBuilder  = rendererBuilder
    private  val bus = bus
    /**
     * Whatever viewType arrives, the holder is a CarouselWidgetViewHolder sharing the same builder
     * and bus.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        return CarouselWidgetViewHolder(rendererBuilder,view,bus)
    }
}
