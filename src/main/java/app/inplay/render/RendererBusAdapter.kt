/*
 * Layout item that builds PiuEventRowHolder instances, passing the InteractorImpl first, then the
 * view from getView, then the bus given to the constructor.
 */
package app.inplay.render

import adapter.LayoutItem
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.PiuEventRowHolder
import android.view.ViewGroup
import com.evdavio.core.bus.Bus

class RendererBusAdapter(layoutId: Int, rendererBuilder: InteractorImpl, bus: Bus) : LayoutItem(layoutId){
    private val bus= bus
    private val rendererBuilder = rendererBuilder
    /**
     * viewType plays no part; all holders share the same builder and bus.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
      return PiuEventRowHolder(rendererBuilder,view,bus)
    }

}
