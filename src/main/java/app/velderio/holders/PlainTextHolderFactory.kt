/*
 * Creates TitleIconViewHolder rows from the view that getView returns, with no Bus or loader
 * passed in.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.TitleIconViewHolder

class PlainTextHolderFactory(@LayoutRes id: Int) : LayoutItem(id) {
    /**
     * viewType is not read, so every call returns a new TitleIconViewHolder.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return TitleIconViewHolder(getView(viewGroup))
    }
}
