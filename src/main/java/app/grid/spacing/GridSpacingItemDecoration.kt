/*
 * Adds gaps between grid cells from each item's adapter position, leaving no outer margin on the
 * first row or the grid edges.
 */
package app.grid.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)

        val gridLayoutManager = parent.layoutManager as? GridLayoutManager
        val spanCount = gridLayoutManager?.spanCount ?: 1
        val spanSize = gridLayoutManager?.spanSizeLookup?.getSpanSize(childAdapterPosition) ?: 1

        // With spanCount 3 and spacing 8, positions 0 to 2 get top 0, and position 4 gets top 8.
        outRect.top = if (childAdapterPosition < spanCount) 0 else spacing
        // Position 4 gets left 4 because 4 % 3 is 1, and position 5 gets right 0 because 6 % 3 is
        // 0. A full-width item gets no side gaps.
        outRect.left = if (spanCount == spanSize || childAdapterPosition % spanCount == 0) 0 else spacing / 2
        outRect.right = if (spanCount == spanSize || (childAdapterPosition + 1) % spanCount == 0) 0 else spacing / 2
        outRect.bottom = 0
    }
}
