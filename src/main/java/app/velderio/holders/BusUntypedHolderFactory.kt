/*
 * Creates InplayHolder rows that share this factory's Bus. The return type is BaseViewHolder<*>,
 * so callers get no Renderable bound.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.sports.rows.InplayHolder
import com.evdavio.core.bus.Bus

class BusUntypedHolderFactory(@LayoutRes id: Int, private val bus: Bus) : LayoutItem(id) {
    /**
     * viewType is not read, and every call builds a fresh InplayHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return InplayHolder(getView(viewGroup), bus)
    }
}
