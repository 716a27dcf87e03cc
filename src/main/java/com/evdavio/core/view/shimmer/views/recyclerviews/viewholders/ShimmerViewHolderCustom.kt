/*
 * Binds a shimmer placeholder row, giving enabled items a random width so that stacked
 * placeholders look uneven.
 */
package com.evdavio.core.view.shimmer.views.recyclerviews.viewholders

import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.renderable.RenderableItem
import android.view.View
import android.view.ViewGroup

class ShimmerViewHolderCustom(view: View) : BaseViewHolder(view) {

    val rowView = view

    override fun onBindView(renderable: Renderable) {
        // The cast throws if the adapter binds any Renderable other than a RenderableItem.
        val item: RenderableItem = renderable as RenderableItem

        if(item.enabled) {
            val v: View = rowView
            var lp: ViewGroup.LayoutParams = v.getLayoutParams()
            // Widths fall from 250 to 449 pixels; for example, a random value of 0.5 gives 350.
            // Rows that are not enabled keep their inflated width.
            lp.width = (250 + Math.random() * 200).toInt()
            rowView.layoutParams = lp
        }
    }

    companion object
}
