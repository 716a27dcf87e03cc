/*
 * Creates MarketOutcomeViewHolder rows and passes each one the Bus, the ImageLoader and the
 * compact flag stored by this factory. Because compact is fixed when the factory is constructed,
 * every holder from one factory gets the same value.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.sports.MarketOutcomeViewHolder

class MarketOutcomeHolderFactory(
    @LayoutRes id: Int,
    private val bus: Bus,
    private val imageLoader: ImageLoader,
    private val compact: Boolean
) : LayoutItem(id) {

    /**
     * viewType is not read, so rows with the other compact value come only from a second factory
     * built with that value.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return MarketOutcomeViewHolder(getView(viewGroup), bus, imageLoader, compact)
    }
}
