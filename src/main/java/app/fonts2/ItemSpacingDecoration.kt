package app.fonts2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [startSpacing] pixels before and [endSpacing] pixels after every item of a horizontal list.
 */
class ItemSpacingDecoration(private val startSpacing: Int, private val endSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = startSpacing
        outRect.right = endSpacing
    }
}
