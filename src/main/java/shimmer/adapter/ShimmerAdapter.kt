/*
 * Supplies one layout as a list item whose view holders are ShimmerViewHolderCustom built from the
 * view getView returns.
 */
package shimmer.adapter

import adapter.LayoutItem
import android.view.ViewGroup
import app.recycler.Renderable
import com.evdavio.core.view.shimmer.views.recyclerviews.viewholders.ShimmerViewHolderCustom
import viewholder.BaseViewHolder

class ShimmerAdapter(layoutResId: Int) : LayoutItem(layoutResId) {

    /**
     * viewType is ignored, so every created holder is the same kind.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> =
        ShimmerViewHolderCustom(getView(viewGroup))
}
