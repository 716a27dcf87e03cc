/*
 * Creates TextRowViewHolder rows from the view that getView returns, with no Bus or other
 * dependency passed to the holder.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.TextRowViewHolder

class SimpleHolderFactory(@LayoutRes id: Int) : LayoutItem(id) {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
       // The view is held in a local before it is wrapped. viewType plays no part.
       val view = getView(viewGroup)
        return TextRowViewHolder(view)
    }
}
