/*
 * Picks the renderer a recycler list uses for a given layout resource id. Each recognised id maps
 * to one adapter or holder factory, and that object is built with the same id. Renderers that
 * react to events also receive the Bus passed to the constructor. An id with no mapping is logged
 * and gets an EmptyItemRenderer rather than throwing.
 */
package app.renderers

import app.jalvedor.adapters.JalveDorAdapter
import app.jalvedor.adapters.JalveDorTypedAdapter
import app.jalvedor.adapters.BusAdapter
import app.jalvedor.adapters.BusItemAdapter
import app.jalvedor.adapters.BusRendererAdapter
import app.jalvedor.adapters.ItemViewAdapter
import app.jalvedor.adapters.NullableGroupAdapter
import app.jalvedor.adapters.SimpleItemAdapter
import app.jalvedor.adapters.SingleTypeAdapter
import app.jalvedor.adapters.ViewItemAdapter
import androidx.annotation.LayoutRes
import app.core.factory.Logger2
import app.recycler.RendererFactory
import com.evdavio.commons.presentation.views.recyclerview.renderers.EmptyItemRenderer
import com.evdavio.core.bus.Bus
import occupation.viewholders.HeaderHolderFactory
import recyclerview.factories.OutcomeHolderFactory
import adapter.LayoutItem

class DefaultRendererProvider(private val bus: Bus) : RendererFactory {

    // Layout resource ids mapped to the renderer that draws them
    override fun getRenderer(@LayoutRes layoutId: Int): LayoutItem {
        // Several ids can share one branch. Because each branch passes the id on, one renderer
        // class can serve several layouts.
        return when (layoutId) {
            2131624116,
            2131624109,
            2131624108,
            2131624111 -> JalveDorAdapter(layoutId)

            // The same HeaderHolderFactory call, with second argument 2, is repeated for two more
            // ids further down, so all three of these ids are built identically.
            2131624086 -> HeaderHolderFactory(layoutId, 2)

            2131624115 -> OutcomeHolderFactory(layoutId, 1)
            2131624107,
            2131624110 -> JalveDorTypedAdapter(layoutId)

            // BusAdapter, BusRendererAdapter and BusItemAdapter are the only renderers here that
            // receive the bus.
            2131624118 -> BusAdapter(layoutId, bus)
            2131624087 -> BusRendererAdapter(layoutId, bus)
            2131624100 -> ViewItemAdapter(layoutId)
            2131624097,
            2131624096 -> NullableGroupAdapter(layoutId)
            2131624117 -> BusItemAdapter(layoutId, bus)
            2131624093 -> SingleTypeAdapter(layoutId)
            2131624114 -> ItemViewAdapter(layoutId)
            2131624088,
            2131624099 -> SimpleItemAdapter(layoutId)
            2131624101,
            2131624098 ->
                HeaderHolderFactory(layoutId, 2)

            else -> {
                // The id is included in the message so an unmapped layout can be traced. Returning
                // a renderer instead of failing means getRenderer always yields a LayoutItem.
                Logger2.d("Unknown layout id: %d, please check it!", layoutId)
                EmptyItemRenderer(layoutId)
            }
        }
    }
}
