/*
 * Builds CollapsibleHeaderViewHolder2 instances from the view getView(parent) returns, handing
 * each the one bus passed to the constructor.
 */
package app.ui.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.recycler.Renderable
import app.rows.ui.CollapsibleHeaderViewHolder2
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class BusListViewHolderFactory(
    @LayoutRes layoutResId: Int,
    val bus: Bus
) : LayoutItem(layoutResId) {
    /**
     * viewType is ignored; every holder created shares the same bus instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> =
        CollapsibleHeaderViewHolder2(getView(parent), bus)
}
