/*
 * Creates BannerRowViewHolder rows and hands each the Bus and the ImageLoader stored by this
 * factory, so every holder it makes shares those two instances.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.BannerRowViewHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class BusImageHolderFactory(
    @LayoutRes id: Int,
    private val bus: Bus,
    private val imageLoader: ImageLoader
) :
    LayoutItem(id) {
    /**
     * viewType is not read, so the holder class and its dependencies stay the same on every call.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return BannerRowViewHolder(getView(viewGroup), bus, imageLoader)
    }
}
