/*
 * Produces component title holders from this item's layout. It takes no dependencies, so each
 * holder gets only the inflated view.
 */
package app.casino.rows2

import android.view.ViewGroup
import adapter.LayoutItem
import app.casino.rows.ComponentTitleHolder
import viewholder.BaseViewHolder
import app.recycler.Renderable

class DividerRenderer(layoutId: Int) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return ComponentTitleHolder(getView(viewGroup))
    }
}
