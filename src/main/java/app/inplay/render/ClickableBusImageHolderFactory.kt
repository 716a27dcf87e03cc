/*
 * Creates an EmptyOutcomeHolder with the bus and image loader, then registers that same holder as
 * the click listener of its item view.
 */
package app.inplay.render

import adapter.LayoutItem
import android.view.ViewGroup
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.EmptyOutcomeHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class ClickableBusImageHolderFactory(viewType: Int, val bus: Bus, val imageLoader: ImageLoader) : LayoutItem(viewType) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        // The holder must exist before the listener is set, because the holder object itself is
        // passed to setOnClickListener and so has to implement View.OnClickListener.
        val holder = EmptyOutcomeHolder(view, bus, imageLoader)
        // The holder handles clicks on its whole item view
        view.setOnClickListener(holder)
        return holder
    }
}
