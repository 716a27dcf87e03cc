package app.inplay.render

import adapter.LayoutItem
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.FullWidthListHolder
import android.view.ViewGroup
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

/**
 * Layout item that builds FullWidthListHolder instances; every holder gets its own view from
 * getView but shares the bus, image loader and InteractorImpl this adapter was constructed with.
 */
class EventsRendererAdapter(layoutId: Int, bus: Bus, imageLoader: ImageLoader, rendererBuilder: InteractorImpl) : LayoutItem(layoutId) {

    private val bus = bus
    private val imageLoader = imageLoader
    private val rendererBuilder = rendererBuilder

    /**
     * viewType plays no part; the holder's argument order is view, bus, image loader, then
     * renderer builder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        return FullWidthListHolder(view,bus,imageLoader,rendererBuilder)
    }
}
