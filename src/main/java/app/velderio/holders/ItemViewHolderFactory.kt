/*
 * Creates TextRowHolder rows from the view that getView returns, with no Bus or other dependency
 * passed in.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.TextRowHolder

class ItemViewHolderFactory(@LayoutRes id: Int) : LayoutItem(id) {

    /**
     * viewType is ignored, so the holder class is fixed for each factory.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return TextRowHolder(getView(viewGroup))
    }
}
