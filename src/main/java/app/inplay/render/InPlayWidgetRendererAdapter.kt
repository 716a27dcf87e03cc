/*
 * Layout item that builds InPlayWidgetViewHolder instances, passing the InteractorImpl, then the
 * view from getView, then the bus that was given at construction.
 */
package app.inplay.render

import adapter.LayoutItem
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import android.view.ViewGroup
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.widgets.InPlayWidgetViewHolder

class InPlayWidgetRendererAdapter(layoutId: Int, rendererBuilder: InteractorImpl, bus: Bus) : LayoutItem(layoutId) {
   private val rendererBuilder = rendererBuilder
    private  val bus = bus
    /**
     * viewType is unused; one InteractorImpl and one bus serve every holder this adapter creates.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
      val view = getView(viewGroup)
        return InPlayWidgetViewHolder(rendererBuilder,view,bus)
    }
}
