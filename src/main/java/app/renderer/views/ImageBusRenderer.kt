package app.renderer.views

import adapter.LayoutItem
import android.view.ViewGroup
import calrinex.filter.rows.CalrinexResultHorseHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * viewType is ignored; each CalrinexResultHorseHolder gets both the shared bus and the shared
 * image loader.
 */
class ImageBusRenderer(
    viewRes: Int,
    val bus: Bus,
    val imageLoader: ImageLoader
) : LayoutItem(viewRes) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return CalrinexResultHorseHolder(getView(parent), bus, imageLoader)
    }

}
