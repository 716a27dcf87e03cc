/*
 * A FrameLayout that, whenever it handles a touch itself, first stops this layout and its
 * ancestors from intercepting the gesture, then runs the default handling.
 */
package com.evdavio.commons.presentation.views.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class ScrollableFrameLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
