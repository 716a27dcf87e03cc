/*
 * Chooses renderers for promotional game rows: the same game, compact and bingo renderers as the
 * main list but with promoCards = true, plus a video game renderer. It has no fallback factory, so
 * any layout outside these five throws IllegalArgumentException.
 */
package app.recycler.rows

import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import app.recycler.RendererFactory
import adapter.LayoutItem
import app.rows6.ViewRowAdapter
import app.casino.rows2.BingoGameRenderer
import app.casino.rows2.CompactGameRenderer
import app.casino.rows2.GameRenderer
import app.casino.rows2.VideoGameRenderer
import events.BetSlipSelection as JalveDorSelection
import io.reactivex.disposables.CompositeDisposable as DisposableBag

class PromoRendererFactory(
    layoutId: Int,
    val imageLoader: ImageLoader,
    val bus: Bus,
    val compositeDisposable: DisposableBag,
    val onClickEvent: JalveDorSelection
) : RendererFactory {

    /**
     * A new renderer is created on every call; nothing is cached between calls.
     */
    override fun getRenderer(layoutId: Int): LayoutItem {
        return when (layoutId) {
            R.layout.row_casino_game -> GameRenderer(layoutId, imageLoader, bus, onClickEvent, promoCards = true, 2131107555)
            R.layout.row_casino_game_compact ->
                CompactGameRenderer(layoutId, imageLoader, bus, onClickEvent, compositeDisposable, promoCards = true, 2131107555)
            // The video renderer needs the disposable bag but, unlike the other game renderers,
            // takes no promoCards flag.
            R.layout.row_casino_video_game ->
                VideoGameRenderer(layoutId, imageLoader, bus, onClickEvent, compositeDisposable, 2131107555)
            R.layout.row_casino_bingo -> BingoGameRenderer(layoutId, imageLoader, bus, onClickEvent, promoCards = true)
            R.layout.row_casino_ddb -> ViewRowAdapter(layoutId)
            else -> throw IllegalArgumentException("Unknown layout id: $layoutId")
        }
    }
}
