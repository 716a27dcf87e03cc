/*
 * Builds delegates for rows that use a bus, chosen by layout id. Every delegate built by one
 * factory instance gets the single bus given at construction.
 */
package app.renderer.factory

import adapter.LayoutItem
import com.evdavio.core.bus.Bus
import app.bus.adapter.BusAwareViewHolderDelegate
import app.bus.adapter.BusBoundViewHolderDelegate
import app.bus.adapter.BusViewHolderDelegate
import app.recycler.RendererFactory

class BusRendererFactory(val bus: Bus) : RendererFactory {
    override fun getRenderer(
        viewType: Int,
    ): LayoutItem? {
        // Each case gets its own delegate type, all sharing the factory's bus;
        // any other id yields null.
        return when (viewType) {
            R.layout.bss_simple_text_view_row -> BusBoundViewHolderDelegate(viewType, bus)
            // Two layout ids map to the same delegate class; the viewType passed in is the only
            // difference between those rows.
            R.layout.item_contact_button,
            R.layout.bss_view_to_come_and_popular_row -> BusAwareViewHolderDelegate(viewType, bus)
            R.layout.bss_empty_space_view_dr -> BusViewHolderDelegate(viewType,bus)
            else -> {
                null
            }
        }
    }

}
