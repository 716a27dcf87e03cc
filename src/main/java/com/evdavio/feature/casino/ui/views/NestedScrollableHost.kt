package com.evdavio.feature.casino.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/*
 * Lets a scrollable child handle gestures in the scroll direction of its ancestor ViewPager2s.
 */
class NestedScrollableHost : FrameLayout {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Collects every ViewPager2 up the hierarchy, nearest first, and is rebuilt on each touch
     * event.
     */
    private val ancestorViewPagers: List<ViewPager2>
        private get() {
            val viewPagers = ArrayList<ViewPager2>()
            var v: View? = parent as? View
            while (v != null) {
                if (v is ViewPager2) {
                    viewPagers.add(v)
                }
                v = v.parent as? View
            }
            return viewPagers
        }

    /**
     * Only the first child is checked for scrollability.
     */
    private val child: View?
        private get() = if (childCount > 0) getChildAt(0) else null

    /**
     * delta is finger movement and its sign is negated, so dragging right (delta > 0) asks whether
     * the child can scroll toward its start. Orientations 0 and 1 match ViewPager2's horizontal
     * and vertical values.
     */
    fun canChildScroll(delta: Float, orientation: Int): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException("Unknown scroll orientation")
        }
    }

    /**
     * This view never intercepts beyond FrameLayout's default; it only toggles whether ancestors
     * may intercept.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        for (parentViewPager in ancestorViewPagers) {
            handleInterceptTouchEvent(parentViewPager, e)
        }
        return super.onInterceptTouchEvent(e)
    }

    /**
     * initialX/initialY are shared by all ancestor pagers and are recorded only by those whose
     * axis the child can scroll.
     */
    private fun handleInterceptTouchEvent(parentViewPager: ViewPager2, ev: MotionEvent) {
        val orientation = parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(-1f, orientation) && !canChildScroll(1f, orientation)) {
            return
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            // Ancestors are blocked from the start, so no pager claims the gesture before its
            // direction is known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - initialX
            val dy = ev.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // movement along the pager's axis counts half
            val scaledDx: Float = dx.absoluteValue * (if (isVpHorizontal) .5f else 1f)
            // For a horizontal pager, dx=30 and dy=20 give 15 vs 20, so the gesture counts as
            // vertical; horizontal wins only when it exceeds twice the vertical movement.
            val scaledDy: Float = dy.absoluteValue * (if (isVpHorizontal) 1f else .5f)

            // Below the touch slop nothing changes, and ancestors stay blocked from ACTION_DOWN.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the dominant movement crosses the pager's axis.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(if (isVpHorizontal) dx else dy, orientation)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }
}
