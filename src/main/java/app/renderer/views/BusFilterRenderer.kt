package app.renderer.views

import adapter.LayoutItem
import android.view.ViewGroup
import calrinex.filter.rows.CalrinexOddsRow
import com.evdavio.core.bus.Bus
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * viewType is ignored; each CalrinexOddsRow created shares the same bus instance.
 */
class BusFilterRenderer(viewLayout: Int, val bus: Bus) :
    LayoutItem(viewLayout) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return CalrinexOddsRow(getView(parent), bus)
    }

}
