/*
 * Renders every layout id with a DialogInfoAdapter that gets the id unchanged and the shared bus.
 */
package app.renderers

import app.jalvedor.adapters.DialogInfoAdapter
import androidx.annotation.LayoutRes
import app.recycler.RendererFactory
import com.evdavio.core.bus.Bus
import adapter.LayoutItem

class GameRendererProvider(private val bus: Bus) : RendererFactory {

    override fun getRenderer(@LayoutRes layoutId: Int): LayoutItem {
        return DialogInfoAdapter(layoutId, bus)
    }
}
