/*
 * Layout item creating an EventLevelMovingLineOutcomeViewHolder over the view from
 * getView(parent), handing it the constructor's Bus; the id is passed to LayoutItem.
 */
package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel.EventLevelMovingLineOutcomeViewHolder
import viewholder.BaseViewHolder

class MovingLineOutcomeRenderer(id: Int, val bus: Bus) : LayoutItem(id) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return EventLevelMovingLineOutcomeViewHolder(getView(parent), bus)
    }
}
