/*
 * Creates an UpsellRowHolder, the only holder here that receives all three dependencies, the bus,
 * the image loader and the InteractorImpl, together with the view from getView.
 */
package app.inplay.render

import adapter.LayoutItem
import android.view.ViewGroup
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.UpsellRowHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class RendererBusImageHolderFactory(
    viewType: Int,
    val bus: Bus,
    val imageLoader: ImageLoader,
    val rendererBuilder: InteractorImpl
) : LayoutItem(viewType) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return UpsellRowHolder(getView(viewGroup), bus, imageLoader, rendererBuilder)
    }
}
