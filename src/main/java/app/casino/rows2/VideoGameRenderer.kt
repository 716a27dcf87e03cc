/*
 * Creates video game view holders for game rows. It passes the image loader, bus, click event, one
 * composite disposable and a placeholder drawable chosen by the caller, in the same order as the
 * constructor.
 */
package app.casino.rows2

import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.ui.views.recyclerview.holders.VideoGameViewHolder
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import events.BetSlipSelection

class VideoGameRenderer(
    layoutId: Int,
    val imageLoader: ImageLoader,
    val bus: Bus,
    val onClickEvent: BetSlipSelection,
    val compositeDisposable: DisposableBag,
    val placeholderRes: Int
) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        // Unlike the bingo and compact renderers, this one passes no promoCards flag.
        return VideoGameViewHolder(getView(viewGroup),
            imageLoader, bus, onClickEvent, compositeDisposable, placeholderRes)

    }
}
