/*
 * Layout item that builds OutcomeWidgetViewHolder instances, handing each the view from getView
 * together with the bus and image loader given to its constructor.
 */
package app.inplay.render

import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.OutcomeWidgetViewHolder
import android.view.ViewGroup
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class BusImageAdapter(layoutId: Int, bus: Bus, imageLoader: ImageLoader) : LayoutItem(layoutId){
    private val bus =bus
    private val imageLoader= imageLoader
    /**
     * viewType is ignored; each call creates a new holder sharing the same bus and loader.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return OutcomeWidgetViewHolder(getView(viewGroup),bus,imageLoader)
    }
}
