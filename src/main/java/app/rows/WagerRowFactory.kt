/*
 * Maps fourteen view types to renderers built from the view type and, for most, the injected bus.
 * ImageBusRenderer is the only one also given the imageLoader. Unmatched types go to
 * CommonRowFactory.getRenderer, and each call creates a new renderer.
 */
package app.rows

import app.renderer.views.BusCardRenderer
import app.renderer.views.BusDetailRenderer
import app.renderer.views.BusFilterRenderer
import app.renderer.views.BusListRenderer
import app.renderer.views.BusPromoRenderer
import app.renderer.views.BusRaceFilterRenderer
import app.renderer.views.BusSelectRenderer
import app.renderer.views.BusTeaserRenderer
import app.renderer.views.BusViewHolderRenderer
import app.renderer.views.ImageBusRenderer
import app.renderer.views.PlainCompactRenderer
import app.renderer.views.PlainSimpleRenderer
import app.renderer.views.PlainViewHolderRenderer
import app.rows6.ViewRowAdapter
import adapter.LayoutItem
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.core.bus.Bus

class WagerRowFactory(val bus: Bus, val imageLoader: ImageLoader) : CommonRowFactory() {

    /**
     * Every renderer is built fresh and takes the incoming viewType as its first argument.
     */
    override fun getRenderer(viewType: Int): LayoutItem {
        return when (viewType) {
            2131624072 -> PlainViewHolderRenderer(viewType)
            2131624068 -> BusListRenderer(viewType, bus)
            2131624062 -> BusViewHolderRenderer(viewType, bus)
            2131624070 -> BusCardRenderer(viewType, bus)
            2131624063 -> BusRaceFilterRenderer(viewType, bus)
            2131624065 -> BusFilterRenderer(viewType, bus)
            2131624064 -> BusDetailRenderer(viewType, bus)
            2131624066 -> PlainSimpleRenderer(viewType)
            2131624077 -> BusPromoRenderer(viewType, bus)
            2131624075 -> BusSelectRenderer(viewType, bus)
            2131624076 -> BusTeaserRenderer(viewType, bus)
            // The only branch that reads the imageLoader field.
            2131624074 -> ImageBusRenderer(viewType, bus, imageLoader)
            2131624073 -> PlainCompactRenderer(viewType)
            // Same ViewRowAdapter mapping for this view type as in BetRowFactory and
            // CashoutRowFactory.
            2131624269 -> ViewRowAdapter(viewType)

            else -> super.getRenderer(viewType)
        }
    }
}
