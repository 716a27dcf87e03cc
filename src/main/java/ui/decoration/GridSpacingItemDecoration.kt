/*
 * Gives the cells of a GridLayoutManager list equal horizontal gaps and a top gap on every row
 * after the first.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {
    val spacing = R.dimen.small_margin

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (parent.layoutManager as? GridLayoutManager)?.apply {
            val numColumns = this.spanCount

            val spaceSize = parent.resources.getDimensionPixelSize(spacing)

            val position = parent.getChildAdapterPosition(view)
            val column = position % numColumns

            // With 3 columns and 12px spacing, columns 0, 1 and 2 get left/right offsets of 0/8,
            // 4/4 and 8/0, so each cell loses 8px.
            outRect.left = column * spaceSize / numColumns
            outRect.right = spaceSize - (column + 1) * spaceSize / numColumns

            // Only the first row, positions 0 to numColumns-1, gets no top gap.
            if (position >= numColumns) {
                outRect.top = spaceSize
            }
        }
    }
}
