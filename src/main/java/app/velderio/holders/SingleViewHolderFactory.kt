/*
 * Creates HighlightRowHolder rows from the view that getView returns, and passes no Bus or other
 * dependency.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.HighlightRowHolder

class SingleViewHolderFactory(@LayoutRes id: Int) : LayoutItem(id) {
    /**
     * viewType is ignored, so the holder class is fixed for each factory.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return HighlightRowHolder(getView(viewGroup))
    }
}
