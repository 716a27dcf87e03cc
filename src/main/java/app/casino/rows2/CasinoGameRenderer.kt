/*
 * Creates nested list holders for casino game rows. Each holder shares the image loader, bus,
 * click event and the one composite disposable given at construction.
 */
package app.casino.rows2

import android.view.ViewGroup
import adapter.LayoutItem
import app.casino.rows.NestedListHolder
import viewholder.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import events.BetSlipSelection

class CasinoGameRenderer(
    layoutId: Int,
    val imageLoader: ImageLoader,
    val bus: Bus,
    val compositeDisposable: DisposableBag,
    val onClickEvent: BetSlipSelection
) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        // The disposable bag goes last here, though it comes before onClickEvent in the
        // constructor, and every holder is handed the same bag.
        return NestedListHolder(getView(viewGroup), imageLoader, bus, onClickEvent, compositeDisposable)
    }
}
