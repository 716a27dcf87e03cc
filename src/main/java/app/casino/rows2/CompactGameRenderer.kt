/*
 * Creates casino ticker view holders for compact game rows, passing along every constructor value:
 * the image loader, bus, click event, one composite disposable, the promoCards flag and a
 * placeholder drawable chosen by the caller.
 */
package app.casino.rows2

import android.view.ViewGroup
import adapter.LayoutItem
import app.casino.rows.CasinoTickerViewHolder
import viewholder.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import events.BetSlipSelection

class CompactGameRenderer(
    layoutId: Int,
    val imageLoader: ImageLoader,
    val bus: Bus,
    val onClickEvent: BetSlipSelection,
    val compositeDisposable: DisposableBag,
    val promoCards: Boolean,
    val placeholderRes: Int
) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        // The positional order differs from the constructor: promoCards moves ahead of
        // onClickEvent, while the disposable and placeholder keep their relative order at the end.
        return CasinoTickerViewHolder(
            getView(viewGroup),
            imageLoader,
            bus,
            promoCards,
            onClickEvent,
            compositeDisposable,
            placeholderRes
        )
    }
}
