/*
 * Creates an UpsellItemHolder around the view from getView, passing the bus and image loader; the
 * viewType argument of onCreateViewHolder is not read, only the one given to LayoutItem.
 */
package app.inplay.render

import adapter.LayoutItem
import android.view.ViewGroup
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.UpsellItemHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class BusImageItemFactory(viewType: Int, val bus: Bus, val imageLoader: ImageLoader) : LayoutItem(viewType) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        val holder = UpsellItemHolder(view, bus, imageLoader)
        return holder
    }
}
