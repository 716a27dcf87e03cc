/*
 * Builds the view holder for one layout item type: getView supplies the item view for the parent,
 * and an OutcomeContainerHolder wraps it with the shared bus and image loader.
 */
package app.inplay.render

import adapter.LayoutItem
import android.view.ViewGroup
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.OutcomeContainerHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class BusImageHolderFactory(viewType: Int, val bus: Bus, val imageLoader: ImageLoader) : LayoutItem(viewType) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        val holder = OutcomeContainerHolder(view, bus, imageLoader)
        return holder
    }

}
