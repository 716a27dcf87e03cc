/*
 * Layout item that creates an EventLevelColumnLabelledOutcomeViewHolder around the view from
 * getView(parent), passing the Bus it was constructed with; the id goes to LayoutItem.
 */
package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel.EventLevelColumnLabelledOutcomeViewHolder
import viewholder.BaseViewHolder

class LabelledOutcomeRenderer(id: Int, val bus: Bus) : LayoutItem(id) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return EventLevelColumnLabelledOutcomeViewHolder(getView(parent), bus)
    }
}
