package app.renderer.views

import adapter.LayoutItem
import android.view.ViewGroup
import calrinex.filter.rows.CalrinexEmptyListRow
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * viewType is ignored; every call builds a CalrinexEmptyListRow without a bus.
 */
class PlainCompactRenderer(viewRes: Int) : LayoutItem(viewRes) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return CalrinexEmptyListRow(getView(parent))
    }

}
