package app.ui.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.recycler.Renderable
import app.rows.ui.BridaTorStatusViewHolder
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class BusContainerViewHolderFactory(
    @LayoutRes layoutResId: Int,
    val bus: Bus
) : LayoutItem(layoutResId) {
    /**
     * viewType is ignored: every call builds a BridaTorStatusViewHolder from layoutResId that
     * shares this bus.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> =
        BridaTorStatusViewHolder(getView(parent), bus)
}
