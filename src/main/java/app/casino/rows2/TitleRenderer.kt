/*
 * Creates title view holders from this item's layout, and the nested holder casts each bound item
 * to TitleRow.
 */
package app.casino.rows2

import android.view.View
import android.view.ViewGroup
import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable

class TitleRenderer(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return TitleViewHolder(getView(viewGroup))
    }

    class TitleViewHolder(view: View) : BaseViewHolder<Renderable>(view) {
        override fun onBindView(item: Renderable?) {
            // The cast throws if the item is null or is not a TitleRow.
            val row = item as TitleRow
        }
    }
}
