/*
 * Creates bingo game view holders. Each one gets the image loader, bus, click event and promoCards
 * flag given at construction, plus a fixed no-bingo placeholder drawable.
 */
package app.casino.rows2

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.ui.views.recyclerview.holders.BingoGameViewHolder
import events.BetSlipSelection

class BingoGameRenderer(
    layoutId: Int,
    val imageLoader: ImageLoader,
    val bus: Bus,
    val onClickEvent: BetSlipSelection,
    val promoCards: Boolean
) : LayoutItem(layoutId) {
    /**
     * This is fixed for every instance rather than taken from the caller, so every holder from
     * this renderer gets the same drawable.
     */
    val placeholderRes: Int = R.drawable.ic_no_bingo

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        // The arguments are positional, and promoCards and placeholderRes come before
        // onClickEvent, unlike the constructor's order.
        return BingoGameViewHolder(
            getView(viewGroup),
            imageLoader,
            bus,
            promoCards,
            placeholderRes,
            onClickEvent
        )
    }
}
