/*
 * Creates FilterDialogHolder rows that share this factory's Bus. The star-projected return type
 * BaseViewHolder<*> carries no Renderable bound.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.sports.rows.FilterDialogHolder
import com.evdavio.core.bus.Bus

class BusWideHolderFactory(@LayoutRes id: Int, private val bus: Bus) : LayoutItem(id) {
    /**
     * viewType is not read, so every call returns a new FilterDialogHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> =
        FilterDialogHolder(getView(viewGroup), bus)
}
