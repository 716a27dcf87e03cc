/*
 * RecyclerView decoration that gives every item left and right offsets and a bottom offset, except
 * a last item when that is disabled. Only the first item can get a top offset. Vertical offsets
 * prefer verticalMargin and horizontal ones prefer horizontalMargin, each falling back to
 * allMargin and then 0.
 */
package com.evdavio.commons.presentation.views.recyclerview.decorators

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(private val allMargin: Int? = null,
                           private val horizontalMargin: Int? = null,
                           private val verticalMargin: Int? = null,
                           private val shouldLastItemHasBottomMargin: Boolean = true,
                           private val shouldFirstItemHasTopMargin: Boolean = true)
    : RecyclerView.ItemDecoration() {

    private fun isFirstItem(parent: RecyclerView, view: View): Boolean {
        return parent.getChildAdapterPosition(view) == 0
    }

    private fun isLastItem(parent: RecyclerView, state: RecyclerView.State, view: View): Boolean {
        return parent.getChildAdapterPosition(view) == state.itemCount - 1
    }

    private fun shouldAddBottomMargin(isLastItem: Boolean): Boolean {
        // Every item that is not last gets a bottom margin; the last one gets it only when
        // shouldLastItemHasBottomMargin is true.
        return if (!isLastItem || (isLastItem && shouldLastItemHasBottomMargin)) {
            true
        } else
            false
    }

    private fun shouldAddTopMargin(isFirstItem: Boolean): Boolean {
        return isFirstItem && shouldFirstItemHasTopMargin
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views tagged with IGNORE_MARGIN_CHANGES leave outRect as it was passed in.
        if ((view.tag as? String) == IGNORE_MARGIN_CHANGES) return

        val isFirst = isFirstItem(parent, view)
        val isLast = isLastItem(parent, state, view)

        if (shouldAddTopMargin(isFirst)) {
            // Example: verticalMargin null and allMargin 8 gives 8, and both null gives 0. Inner
            // items get no top offset, so the gap between rows comes from bottom offsets alone.
            outRect.top = verticalMargin ?: allMargin ?: 0
        }

        outRect.right = horizontalMargin ?: allMargin ?: 0

        if (shouldAddBottomMargin(isLast)) {
            outRect.bottom = verticalMargin ?: allMargin ?: 0
        }

        outRect.left = horizontalMargin ?: allMargin ?: 0
    }

    companion object {
        const val IGNORE_MARGIN_CHANGES = "ignore_margin_changes"
    }
}
