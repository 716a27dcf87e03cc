/*
 * LinearLayoutManager whose smoothScrollToPosition runs a scroller that puts the target item in
 * the center of the visible box instead of aligning it to an edge. The scroller moves at a speed
 * per pixel derived from screen density. The override is final, so subclasses keep this centering.
 */
package com.evdavio.feature.jalvedor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout manager whose smooth scroll brings the target item to the center.
 */
open class CenterLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Returns the box center minus the view center and ignores snapPreference. For
            // example, with a box of 0..1000 and a view at 100..300, the result is 500 + 0 - (100
            // + 100) = 300, which moves the view to 400..600.
            return (boxEnd - boxStart).floorDiv(2) + boxStart - ((viewEnd - viewStart) / 2 + viewStart)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Gives 200 divided by densityDpi milliseconds per pixel. At 400 dpi that is 0.5 ms
            // per pixel, so one inch takes 200 ms on any density.
            return 200.toDouble().div(displayMetrics.densityDpi.toDouble()).toFloat()
        }
    }

    final override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
