/*
 * Scroll listener that, when a drag or fling comes to rest, finds the visible item nearest a fixed
 * center coordinate, reports its position and scrolls it onto the center. settled and
 * scrollStartNotified make each gesture produce one onScrollStarted and at most one snap on
 * reaching idle. It handles either orientation of a LinearLayoutManager and does nothing for other
 * layout managers.
 */
package com.evdavio.components.horizontalScrollable

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SnapScrollListener
    (val center: Int) : RecyclerView.OnScrollListener() {
    var callback: SnapCallback? = null

    // False from the first dragging or settling state until the snap at idle; an idle state while
    // this is true is ignored.
    private var settled = true
    private var scrollStartNotified = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val lm = recyclerView.layoutManager
        if (lm !is LinearLayoutManager) return

        // Once scrolling stops, the visible item closest to the center is scrolled into the center.
        if (!settled && newState == RecyclerView.SCROLL_STATE_IDLE) {
            var bestEl: View? = null
            var bestIndex = 0
            var bestScore = Integer.MAX_VALUE
            var idx = lm.findFirstVisibleItemPosition()
            // Scanning in layout order, distances fall and then rise, so the loop stops at the
            // first item farther than the best, and ties go to the later item. Example: center 500
            // with item centers 300, 480, 700 gives scores 200, 20, 200 and picks the second.
            while (idx <= lm.findLastVisibleItemPosition()) {
                // If a visible position has no view, the whole snap is abandoned and settled stays
                // false.
                val el = lm.findViewByPosition(idx) ?: return
                val elX = if (lm.orientation == LinearLayoutManager.HORIZONTAL)
                    (el.left + el.right) / 2
                else
                    (el.top + el.bottom) / 2
                val elScore = abs(center - elX)
                // The first visible item always becomes the initial best.
                if (elScore <= bestScore || idx == lm.findFirstVisibleItemPosition()) {
                    bestIndex = idx
                    bestEl = el
                    bestScore = elScore
                } else break
                idx++
            }
            // The callback fires before the corrective scroll.
            callback?.onSnapped(bestIndex)
            if (bestEl == null) return
            // delta is positive when the item lies past the center, so scrollBy brings it back;
            // for example an item center of 540 with center 500 scrolls by 40.
            val delta = if (lm.orientation == LinearLayoutManager.HORIZONTAL)
                (bestEl.right + bestEl.left) / 2 - center else (bestEl.bottom + bestEl.top) / 2 - center
            if (lm.orientation == LinearLayoutManager.HORIZONTAL)
                recyclerView.scrollBy(delta, 0)
            else
                recyclerView.scrollBy(0, delta)
            settled = true
            scrollStartNotified = false
        }

        // Dragging or settling marks a gesture in progress; onScrollStarted fires only once until
        // the next snap resets the flag.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            settled = false
            if (!scrollStartNotified) {
                callback?.onScrollStarted()
                scrollStartNotified = true
            }
        }
    }

    interface SnapCallback {
        fun onSnapped(position: Int)
        fun onScrollStarted()
    }
}
