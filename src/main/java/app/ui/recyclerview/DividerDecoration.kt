/*
 * Item decoration that draws the drawable under visible children, spanning the parent's width
 * inside its horizontal padding.
 */
package app.ui.recyclerview

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(val divider: Drawable) : RecyclerView.ItemDecoration() {

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val left = parent.paddingLeft
    val right = parent.width - parent.paddingRight

    // No divider is drawn below the last child
    val childCount = parent.childCount - 2

    // With 5 children the range is 0..3, which gives four dividers; with 0 or 1 child the range is
    // empty.
    for (i in 0..childCount) {
      val child = parent.getChildAt(i)
      val params = child.layoutParams as RecyclerView.LayoutParams

      // Each line starts below the child's bottom margin and is as tall as the drawable's
      // intrinsic height.
      val top = child.bottom + params.bottomMargin
      val bottom = top + divider.getIntrinsicHeight()

      divider.setBounds(left, top, right, bottom)
      divider.draw(canvas)
    }
  }
}
