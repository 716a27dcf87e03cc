/*
 * Layout item that creates a PlaceholderViewHolder for every view type, ignoring viewType.
 */
package sports.highlights

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.recycler.Renderable
import viewholder.BaseViewHolder

class PlaceholderAdapter(@LayoutRes layout: Int) : LayoutItem(layout) {
    /**
     * The cast's type argument is not checked at runtime, so the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> =
            PlaceholderViewHolder(getView(viewGroup)) as BaseViewHolder<out Renderable>
}
