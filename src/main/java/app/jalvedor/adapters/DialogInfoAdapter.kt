/*
 * Chooses a holder by viewType, which must be one of two layout ids: the info layout gets a
 * JalvedorInfoViewHolder sharing the constructor's bus, and the header layout gets a
 * JalvedorHeaderViewHolder without one.
 */
package app.jalvedor.adapters

import adapter.LayoutItem
import app.jalvedor.view.JalvedorHeaderViewHolder
import app.jalvedor.view.JalvedorInfoViewHolder
import app.recycler.Renderable
import viewholder.BaseViewHolder
import android.view.ViewGroup
import com.evdavio.core.bus.Bus

class DialogInfoAdapter(layoutId: Int, private val bus: Bus) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder<out Renderable> {
        return when (viewType) {
            R.layout.item_jalvedor_info -> JalvedorInfoViewHolder(bus, getView(group))
            R.layout.item_jalvedor_header -> JalvedorHeaderViewHolder(getView(group))
            else -> {
                // error throws IllegalStateException carrying the unmatched id, so any other
                // layout fails as soon as its holder is created.
                error("DialogInfoRenderer Can't find ViewHolder with id: $viewType")
            }
        }
    }
}
