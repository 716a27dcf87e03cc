package app.casino.rows2

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.ui.views.recyclerview.holders.GameViewHolder
import events.BetSlipSelection

/**
 * placeholderRes is supplied by the caller and reaches each holder along with promoCards.
 */
class GameRenderer(
    layoutId: Int,
    val imageLoader: ImageLoader,
    val bus: Bus,
    val onClickEvent: BetSlipSelection,
    val promoCards: Boolean,
    val placeholderRes: Int
) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        // Arguments are positional, and promoCards and placeholderRes come before onClickEvent,
        // unlike this constructor's order.
        return GameViewHolder(
            getView(viewGroup),
            imageLoader,
            bus,
            promoCards,
            placeholderRes,
            onClickEvent
        )
    }
}
