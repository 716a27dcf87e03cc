/*
 * Builds NameCardViewHolder instances from the view getView(parent) returns, handing each the one
 * bus passed to the constructor.
 */
package app.ui.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.recycler.Renderable
import app.rows.ui.NameCardViewHolder
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class BusDetailViewHolderFactory(
    @LayoutRes layoutResId: Int,
    val bus: Bus
) : LayoutItem(layoutResId) {
    /**
     * viewType is not consulted; every call yields a NameCardViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> =
        NameCardViewHolder(getView(parent), bus)
}
