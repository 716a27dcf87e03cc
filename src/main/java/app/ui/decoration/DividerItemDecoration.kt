/*
 * Draws a drawable as a separator after each RecyclerView child except the last. getItemOffsets
 * reserves space below (or to the right of) every item equal to the drawable's intrinsic size, and
 * onDraw paints the drawable into that space on each pass, reusing one Rect for the decorated
 * bounds. The orientation field is fixed, so both methods always take the same branch.
 */
package app.ui.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.MathUtils

class DividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
  private val orientation: Int = LinearLayoutManager.VERTICAL
  private val bounds: Rect = Rect()

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    if (orientation == LinearLayoutManager.VERTICAL) {
      // Every item, the last included, gets this extra space; only the drawing skips the last one.
      outRect.set(0, 0, 0, divider.intrinsicHeight)
    } else {
      outRect.set(0, 0, divider.intrinsicWidth, 0)
    }
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val drawable = divider
    val width: Int
    val height: Int
    val left: Int
    val top: Int

    if (orientation == LinearLayoutManager.VERTICAL) {
      c.save()
      // With clipToPadding, drawing is clipped to the padded area; width and height here hold
      // right and bottom coordinates, not sizes.
      if (parent.clipToPadding) {
        left = parent.paddingLeft
        width = parent.width - parent.paddingRight
        top = parent.paddingTop
        height = parent.height - parent.paddingBottom
        c.clipRect(left, top, width, height)
      } else {
        left = 0
        width = parent.width
      }
      val childCount = parent.childCount
      // The loop stops before the last attached child, so with zero or one child nothing is drawn.
      for (i in 0 until childCount - 1) {
        val child = parent.getChildAt(i)
        parent.getDecoratedBoundsWithMargins(child, bounds)
        // Adding the rounded translation makes the divider follow moving items; e.g. bottom 300,
        // translationY 12.4 and height 2 give bounds 310 to 312.
        val bottomAdjusted = bounds.bottom + MathUtils.roundToInt(child.translationY)
        val dividerTop = bottomAdjusted - drawable.intrinsicHeight
        drawable.setBounds(left, dividerTop, width, bottomAdjusted)
        drawable.draw(c)
      }
      c.restore()
    } else {
      c.save()
      if (parent.clipToPadding) {
        left = parent.paddingLeft
        width = parent.width - parent.paddingRight
        top = parent.paddingTop
        height = parent.height - parent.paddingBottom
        c.clipRect(left, top, width, height)
      } else {
        top = 0
        height = parent.height
      }
      val childCount = parent.childCount
      for (i in 0 until childCount - 1) {
        val child = parent.getChildAt(i)
        parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
        val rightAdjusted = bounds.right + MathUtils.roundToInt(child.translationX)
        val dividerLeft = rightAdjusted - drawable.intrinsicWidth
        drawable.setBounds(dividerLeft, top, rightAdjusted, height)
        drawable.draw(c)
      }
      c.restore()
    }
  }
}
