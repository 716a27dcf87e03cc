/*
 * Layout item that builds FeaturedWidgetViewHolder instances, each given the view from getView
 * plus the bus and image loader supplied when the adapter was constructed.
 */
package app.inplay.render

import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.FeaturedWidgetViewHolder
import android.view.ViewGroup
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class ImageCardRendererAdapter(layoutId: Int, bus: Bus, imageLoader: ImageLoader) : LayoutItem(layoutId){
    private val bus = bus
    private val imageLoader= imageLoader
    /**
     * viewType is not consulted; every holder created here shares one bus and one loader.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        return FeaturedWidgetViewHolder(view,bus,imageLoader)
    }
}
