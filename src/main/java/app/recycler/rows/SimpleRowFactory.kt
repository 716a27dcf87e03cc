/*
 * Covers the minimal casino list: plain game rows, title, footer and the ddb row, deferring every
 * other layout id to the common row factory. Game rows use promoCards = false and get no
 * disposable bag.
 */
package app.recycler.rows

import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.core.bus.Bus
import adapter.LayoutItem
import app.rows6.ViewRowAdapter
import app.casino.rows2.FooterRenderer
import app.casino.rows2.GameRenderer
import app.casino.rows2.TitleRenderer
import events.BetSlipSelection as JalveDorSelection

class SimpleRowFactory(
    val imageLoader: ImageLoader,
    val bus: Bus,
    val onClickEvent: JalveDorSelection
) : CommonRowFactory() {

    override fun getRenderer(layoutId: Int): LayoutItem {
        return when (layoutId) {
            R.layout.row_casino_game -> GameRenderer(layoutId, imageLoader, bus, onClickEvent, promoCards = false, 2131107555)
            // Title and footer renderers need only the layout id.
            R.layout.row_casino_title -> TitleRenderer(layoutId)
            R.layout.row_casino_footer -> FooterRenderer(layoutId)
            R.layout.row_casino_ddb -> ViewRowAdapter(layoutId)
            else -> super.getRenderer(layoutId)
        }
    }
}
