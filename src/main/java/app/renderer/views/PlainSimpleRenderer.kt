package app.renderer.views

import adapter.LayoutItem
import android.view.ViewGroup
import calrinex.filter.rows.CalrinexTimeformFooterRow
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * viewType is ignored; every call builds a CalrinexTimeformFooterRow without a bus.
 */
class PlainSimpleRenderer(viewRes: Int) : LayoutItem(viewRes) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return CalrinexTimeformFooterRow(getView(parent))
    }

}
