/*
 * Creates MarketHeadViewHolder rows and passes each one the Bus and the ImageLoader stored by this
 * factory, so all holders it creates share both instances.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.sports.MarketHeadViewHolder

class MarketHeadHolderFactory(
    @LayoutRes id: Int,
    private val bus: Bus,
    private val imageLoader: ImageLoader
) : LayoutItem(id) {

    /**
     * viewType is ignored, so the holder class and its dependencies are fixed for each factory.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return MarketHeadViewHolder(getView(viewGroup), bus, imageLoader)
    }
}
