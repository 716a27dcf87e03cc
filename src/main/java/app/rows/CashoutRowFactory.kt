/*
 * Maps six view types to holder factories built from the view type alone or together with the
 * shared bus. Any other view type falls through to CommonRowFactory.getRenderer, and a new factory
 * is created on each call.
 */
package app.rows

import adapter.LayoutItem
import adapter.factories.BusAwareViewHolderFactory
import adapter.factories.BusDirectViewHolderFactory
import adapter.factories.BusInlineViewHolderFactory
import adapter.factories.BusViewHolderFactory as BusLegsViewHolderFactory
import adapter.factories.ViewHolderFactory
import app.rows6.ViewRowAdapter
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.core.bus.Bus

class CashoutRowFactory(val bus: Bus) : CommonRowFactory() {

    override fun getRenderer(viewType: Int): LayoutItem {
        return when (viewType) {
            2131624409 -> ViewHolderFactory(viewType)
            2131624408 -> BusInlineViewHolderFactory(viewType, bus)
            2131624407 -> BusAwareViewHolderFactory(viewType, bus)
            2131624411 -> BusDirectViewHolderFactory(viewType, bus)
            // BusLegsViewHolderFactory is the import alias for
            // adapter.factories.BusViewHolderFactory, not the app.ui.holders class of the same
            // name that BetRowFactory uses.
            2131624410 -> BusLegsViewHolderFactory(viewType, bus)
            // Same ViewRowAdapter mapping for this view type as in BetRowFactory and
            // WagerRowFactory.
            2131624269 -> ViewRowAdapter(viewType)
            else -> super.getRenderer(viewType)
        }
    }
}
