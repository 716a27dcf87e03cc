/*
 * Creates TwoLineRowViewHolder rows that share this factory's Bus. The return type is the
 * star-projected BaseViewHolder<*>, so callers get no Renderable bound.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.sports.rows.TwoLineRowViewHolder
import com.evdavio.core.bus.Bus

class BusCompactHolderFactory(@LayoutRes id: Int, private val bus: Bus) : LayoutItem(id) {
    /**
     * viewType is ignored, and every call builds a fresh holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> =
        TwoLineRowViewHolder(getView(viewGroup), bus)
}
