/*
 * Creates VirtualsEventsListViewHolder rows, each given the Bus and the ImageLoader held by this
 * factory. The return type is the star-projected BaseViewHolder<*>, so callers get no Renderable
 * bound.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.sports.VirtualsEventsListViewHolder

class VirtualsEventsHolderFactory(
    @LayoutRes id: Int,
    private val bus: Bus,
    private val imageLoader: ImageLoader
) : LayoutItem(id) {

    /**
     * viewType is not read, so every call returns a new VirtualsEventsListViewHolder that shares
     * the same two dependencies.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        return VirtualsEventsListViewHolder(getView(viewGroup), bus, imageLoader)
    }
}
