/*
 * Inflates this item's layout through the inherited getView and wraps the root in a
 * TimetableEventViewHolder bound to the constructor's bus; viewType is not consulted.
 */
package adapter.factories

import adapter.LayoutItem
import android.view.ViewGroup
import app.recycler.Renderable
import app.velderio.timetable.TimetableEventViewHolder
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class BusInlineViewHolderFactory(layoutId: Int, val bus: Bus) :
    LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val root = getView(viewGroup)
        return TimetableEventViewHolder(root, bus)
    }
}
