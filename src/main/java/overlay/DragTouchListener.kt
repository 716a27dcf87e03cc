/*
 * Moves an overlay window with the finger and treats a short tap as a click. On a press, it stores
 * the window's position and the raw touch point. Each move shifts the stored position by the
 * finger's travel and applies it through the window manager. On release, it clicks only if the
 * finger stayed within the touch slop.
 */
package overlay

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import kotlin.math.abs

/**
 * [View.OnTouchListener][android.view.View.OnTouchListener] to allow drag and drop to a view on the screen.
 */
class DragTouchListener : View.OnTouchListener {
  /**
   * This must be assigned before the first move event, because reading an unset lateinit property
   * throws.
   */
  lateinit var windowManager: WindowManager
  var layoutParams: WindowManager.LayoutParams? = null
  var initialLayoutX: Int? = null
  var initialLayoutY: Int? = null
  var touchStartX = 0
  var touchStartY = 0
  var gestureDetector: GestureDetector? = null

  @Suppress("ReturnCount")
  override fun onTouch(v: View, event: MotionEvent): Boolean {
    // Every event goes to the optional detector first, whatever branch handles it afterwards.
    gestureDetector?.onTouchEvent(event)
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        initialLayoutX = layoutParams?.x
        initialLayoutY = layoutParams?.y
        touchStartX = event.rawX.toInt()
        touchStartY = event.rawY.toInt()
        return true
      }
      MotionEvent.ACTION_UP -> {
        // A release after the finger moved past the touch slop ends a drag and is not a click.
        val touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
        if (abs(event.rawX.toInt() - touchStartX) > touchSlop ||
          abs(event.rawY.toInt() - touchStartY) > touchSlop
        ) {
          return true
        }
        return v.performClick()
      }
      MotionEvent.ACTION_MOVE -> {
        // For example, with the window at x 100 and the finger pressed at raw x 300, moving to 350
        // gives x 150; a missing start position counts as 0.
        val newLayoutX = (initialLayoutX ?: 0) + (event.rawX.toInt() - touchStartX)
        val newLayoutY = (initialLayoutY ?: 0) + (event.rawY.toInt() - touchStartY)
        layoutParams?.x = newLayoutX
        layoutParams?.y = newLayoutY
        windowManager.updateViewLayout(v, layoutParams)
        return true
      }
      else -> return false
    }
  }
}
