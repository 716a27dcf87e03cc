/*
 * Builds a ClickableTextViewHolder for every view type, handing it the view from getView and the
 * bus given at construction.
 */
package app.jalvedor.adapters

import adapter.LayoutItem
import app.jalvedor.view.ClickableTextViewHolder
import app.recycler.Renderable
import viewholder.BaseViewHolder
import android.view.ViewGroup
import com.evdavio.core.bus.Bus

class BusItemAdapter(layoutId: Int, private val bus: Bus) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return ClickableTextViewHolder(getView(viewGroup), bus)
    }
}
