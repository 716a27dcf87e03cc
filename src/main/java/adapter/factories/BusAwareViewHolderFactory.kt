/*
 * Inflates this item's layout through the inherited getView and wraps the root in a
 * TextItemViewHolder that shares the bus given at construction; viewType is ignored.
 */
package adapter.factories

import adapter.LayoutItem
import android.view.ViewGroup
import app.recycler.Renderable
import app.velderio.timetable.TextItemViewHolder
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class BusAwareViewHolderFactory(layoutId: Int, val bus: Bus) :
    LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val root = getView(viewGroup)
        val viewHolder = TextItemViewHolder(root, bus)
        return viewHolder
    }
}
