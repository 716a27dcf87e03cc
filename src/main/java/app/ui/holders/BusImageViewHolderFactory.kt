/*
 * Builds ImageCardViewHolder instances from the view getView(parent) returns, handing each the
 * same bus and imageLoader given to the constructor, so all cards share one loader.
 */
package app.ui.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.recycler.Renderable
import app.rows.ui.ImageCardViewHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class BusImageViewHolderFactory(
    @LayoutRes layoutResId: Int,
    val bus: Bus,
    val imageLoader: ImageLoader
) : LayoutItem(layoutResId) {
    /**
     * viewType has no effect; each call returns an ImageCardViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> =
        ImageCardViewHolder(getView(parent), bus, imageLoader)
}
