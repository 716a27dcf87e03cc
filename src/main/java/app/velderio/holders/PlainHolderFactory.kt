/*
 * Creates EmptyRowViewHolder rows from the view that getView returns for the parent, and passes no
 * other dependency.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.EmptyRowViewHolder

class PlainHolderFactory(@LayoutRes id: Int) : LayoutItem(id) {
    /**
     * This factory names its parameter parent rather than viewGroup. viewType is ignored.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return EmptyRowViewHolder(getView(parent))
    }
}
