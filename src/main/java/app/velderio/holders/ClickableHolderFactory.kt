/*
 * Creates ClickableRowHolder rows with no Bus, and registers each holder as the click listener of
 * its own item view.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.ClickableRowHolder

class ClickableHolderFactory(@LayoutRes id: Int) : LayoutItem(id) {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> = ClickableRowHolder(getView(viewGroup)).also {
        // For this call to compile, the holder must be a View.OnClickListener. Taps anywhere on
        // the row reach it, and the listener is set once for each holder, here.
        it.itemView.setOnClickListener(it)
    }
}
