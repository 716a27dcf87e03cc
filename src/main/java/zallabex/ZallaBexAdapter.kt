/*
 * Adds three screen-specific renderers on top of BetRowFactory, selected by layout resource id.
 */
package zallabex

import adapter.LayoutItem
import app.rows.BetRowFactory
import app.velderio.rows.RowViewHolderFactory
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import kotlinx.coroutines.flow.MutableSharedFlow
import sports.highlights.HomeHighlightsAdapter
import sports.highlights.PlaceholderAdapter
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import events.BetSlipSelection as k0_2

/**
 * The unchecked cast checks only that the selection model is a MutableSharedFlow; its element type
 * is not checked.
 */
class ZallaBexAdapter(bus: Bus, imageLoader: ImageLoader, jalveDorSelectionModel: k0_2, disposableBag: DisposableBag) : BetRowFactory(bus, imageLoader, @Suppress("UNCHECKED_CAST") (jalveDorSelectionModel as MutableSharedFlow<Any>), disposableBag) {

    /**
     * The placeholder, banner and booked-bet layouts each get their own renderer; every other view
     * type falls through to the parent factory.
     */
    override fun getRenderer(viewType: Int): LayoutItem =
        if (viewType == R.layout.favourites_placeholder) PlaceholderAdapter(viewType)
        else if (viewType == R.layout.layout_banner) HomeHighlightsAdapter(viewType, bus)
        else if (viewType == R.layout.sports_booked_bet) RowViewHolderFactory(
            viewType,
            bus
        ) else super.getRenderer(viewType)
}
