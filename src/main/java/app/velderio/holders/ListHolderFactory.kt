/*
 * Creates FilterViewHolder rows from the view that getView returns, with no Bus or loader passed
 * to the holder.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.FilterViewHolder

class ListHolderFactory(@LayoutRes id: Int) : LayoutItem(id) {
    /**
     * viewType is not read, so every call returns a new FilterViewHolder.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return FilterViewHolder(getView(viewGroup))
    }
}
