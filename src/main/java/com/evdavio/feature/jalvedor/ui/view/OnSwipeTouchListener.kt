/*
 * Touch listener that passes every event to a gesture detector and calls the given callback when
 * the user flings downward. A fling that is long and fast enough is consumed in either direction,
 * but only a downward one triggers the callback.
 */
package com.evdavio.feature.jalvedor.ui.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs

class OnSwipeTouchListener(context: Context, onSwipeDown: () -> Unit) : View.OnTouchListener {

    private val gestureDetector = GestureDetectorCompat(context, GestureListener(onSwipeDown))

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Calls performClick on every up event, including the one that ends a fling, so the view's
        // click handling still runs for touches.
        if (event.action == MotionEvent.ACTION_UP) {
            v.performClick()
        }

        val result = gestureDetector.onTouchEvent(event)
        // Returning true for ACTION_DOWN claims the gesture, so later move and up events reach
        // this listener and the detector can see a fling.
        if (event.action == MotionEvent.ACTION_DOWN) {
            return true
        }
        return result
    }

    class GestureListener(private val onSwipeDown: () -> Unit) : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            // e1 can be null, and then its y is taken as 0, so the distance is measured from the
            // top of the view.
            val diffY = e2.y - (e1?.y ?: 0F)
            // Both the distance and the velocity must be more than 100. For example, diffY of 150
            // with velocityY of 800 calls onSwipeDown, while diffY of -150 returns true without
            // calling it.
            if (abs(diffY) > 100 && abs(velocityY) > 100) {
                if (diffY > 0) {
                    onSwipeDown()
                }
                result = true
            }
            return result
        }
    }
}
