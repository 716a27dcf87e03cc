package app.rows2

import adapter.LayoutItem
import android.view.View
import android.view.ViewGroup
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * A resource row (app.adapters.rows.ResourceRow) whose resource is a dimen: a blank row of that
 * height. It binds nothing.
 */
internal class ResourceRowRenderer(dimenId: Int) : LayoutItem(dimenId) {
    override fun getView(parent: ViewGroup): View = View(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            parent.resources.getDimensionPixelSize(layoutId),
        )
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<Renderable> =
        BaseViewHolder(getView(viewGroup))
}
