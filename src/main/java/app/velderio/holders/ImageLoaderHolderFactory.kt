/*
 * Creates ImageTextHolder rows that get this factory's ImageLoader and no Bus, so every holder
 * from one factory shares that loader.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.ImageTextHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader

class ImageLoaderHolderFactory(@LayoutRes id: Int, private val imageLoader: ImageLoader) :
    LayoutItem(id) {
    /**
     * viewType is not read, so every call returns a new ImageTextHolder.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return ImageTextHolder(getView(viewGroup), imageLoader)
    }
}
