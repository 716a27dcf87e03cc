package app.renderer.views

import adapter.LayoutItem
import android.view.ViewGroup
import calrinex.filter.rows.CalrinexFilterCourseViewHolder
import com.evdavio.core.bus.Bus
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * viewType is ignored; every CalrinexFilterCourseViewHolder created shares the bus given at
 * construction.
 */
class BusViewHolderRenderer(
    viewRes: Int,
    val bus: Bus
) : LayoutItem(viewRes) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<out Renderable> {
        return CalrinexFilterCourseViewHolder(getView(parent), bus)
    }

}
