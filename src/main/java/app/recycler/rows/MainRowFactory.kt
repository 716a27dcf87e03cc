/*
 * Picks a row renderer for each layout id in the main casino list, passing each one only the
 * collaborators it uses: image loader, bus, click handler, the shared disposable bag or the
 * optional banner presenter. Layouts it does not know fall through to the common factory's
 * renderers, so an unknown id is handled there rather than here. Game renderers here all get
 * promoCards = false, unlike in the promo factory.
 */
package app.recycler.rows

import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.core.bus.Bus
import com.evdavio.feature.banners.domain.models.BannerPresenterModel
import adapter.LayoutItem
import app.rows6.ViewRowAdapter
import app.casino.rows2.BannerRenderer
import app.casino.rows2.BingoGameRenderer
import app.casino.rows2.CasinoGameRenderer
import app.casino.rows2.CompactGameRenderer
import app.casino.rows2.DividerRenderer
import app.casino.rows2.GameRenderer
import app.casino.rows2.PlaceholderRenderer
import events.BetSlipSelection as JalveDorSelection
import events.Flow2
import io.reactivex.disposables.CompositeDisposable as DisposableBag

class MainRowFactory(
    val imageLoader: ImageLoader,
    val bus: Bus,
    val onClickEvent: JalveDorSelection,
    val presenter: Flow2<BannerPresenterModel>?,
    val compositeDisposable: DisposableBag
) : CommonRowFactory() {

    override fun getRenderer(layoutId: Int): LayoutItem {
        return when (layoutId) {
            // The regular and compact game renderers take the same trailing constant; the bingo
            // renderer takes none.
            R.layout.row_casino_game -> GameRenderer(layoutId, imageLoader, bus, onClickEvent, promoCards = false, 2131107555)
            R.layout.row_casino_bingo -> BingoGameRenderer(layoutId, imageLoader, bus, onClickEvent, promoCards = false)
            R.layout.row_casino_game_compact ->
                CompactGameRenderer(
                    layoutId,
                    imageLoader,
                    bus,
                    onClickEvent,
                    compositeDisposable,
                    promoCards = false,
                    2131107555
                )
            // Instructor, recently played and component rows share one renderer type, each built
            // with its own layout id.
            R.layout.row_casino_instructor -> CasinoGameRenderer(layoutId, imageLoader, bus, compositeDisposable, onClickEvent)
            R.layout.row_casino_recently_played -> CasinoGameRenderer(layoutId, imageLoader, bus, compositeDisposable, onClickEvent)
            // A category's components (ComponentRow) list their games in the same nested list.
            R.layout.row_component, R.layout.row_component_horizontal ->
                CasinoGameRenderer(layoutId, imageLoader, bus, compositeDisposable, onClickEvent)
            // Layout-only rows: these renderers receive just the layout id.
            R.layout.row_casino_all_categories -> PlaceholderRenderer(layoutId)
            R.layout.row_casino_divider -> DividerRenderer(layoutId)
            // The presenter may be null; it is passed through unchanged.
            R.layout.row_casino_banners -> BannerRenderer(layoutId, presenter)
            R.layout.row_casino_ddb -> ViewRowAdapter(layoutId)
            else -> super.getRenderer(layoutId)
        }
    }
}
