/*
 * Creates TabMeetingViewHolder rows for the layout id given at construction, handing every row the
 * same bus.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import viewholder.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.sports.TabMeetingViewHolder

class TabMeetingViewHolderFactory(
    layoutId: Int,
    val bus: Bus,
) : LayoutItem(layoutId) {
    /**
     * The viewType is ignored, so every call returns a TabMeetingViewHolder built on the view from
     * getView.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        return TabMeetingViewHolder(view, bus)
    }
}
