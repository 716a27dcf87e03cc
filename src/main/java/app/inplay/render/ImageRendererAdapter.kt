/*
 * Layout item that builds EventLevelCouponHolder instances, giving each the view from getView and
 * the bus and image loader supplied to the constructor.
 */
package app.inplay.render

import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.EventLevelCouponHolder
import android.view.ViewGroup
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class ImageRendererAdapter(layoutId: Int, bus: Bus, imageLoader: ImageLoader) : LayoutItem(layoutId){
    private val bus = bus
    private val imageLoader = imageLoader
    /**
     * Ignores viewType, so all holders from this adapter share the same type and dependencies.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        return EventLevelCouponHolder(view,bus,imageLoader)
    }
}
