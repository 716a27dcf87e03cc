/*
 * Creates FilterCouponHolder rows over the view from getView, and each one gets the Bus supplied
 * when this factory was built.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.FilterCouponHolder
import com.evdavio.core.bus.Bus

class BusRowHolderFactory(@LayoutRes id: Int, private val bus: Bus) : LayoutItem(id) {
    /**
     * viewType is not read, so every call returns a new FilterCouponHolder.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return FilterCouponHolder(getView(viewGroup), bus)
    }
}
