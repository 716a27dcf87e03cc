/*
 * Applies horizontal padding to an empty spacer row according to the start and end flags of its
 * SpacingItem.
 */
package app.sport.navigation

import android.view.View
import app.R
import app.livedata.extensions.setPaddingStartEnd
import app.recycler.Renderable
import viewholder.BaseViewHolder

class SpacerViewHolder(view: View) : BaseViewHolder<Renderable>(view) {
    override fun onBindView(renderable: Renderable) {
        with(renderable as SpacingItem) {
            // Each enabled side gets the navigation spacer dimension in pixels and each disabled
            // side gets 0, so rebinding a recycled view also resets padding set by an earlier
            // item.
            val startSpacing = if (startSpacing) {
                itemView.resources.getDimensionPixelSize(R.dimen.navigation_item_spacers)
            } else {
                0
            }

            val endSpacing = if (endSpacing) {
                itemView.resources.getDimensionPixelSize(R.dimen.navigation_item_spacers)
            } else {
                0
            }

            itemView.setPaddingStartEnd(
                horizontalSpacingLeft = startSpacing,
                horizontalSpacingRight = endSpacing
            )
        }
    }
}
