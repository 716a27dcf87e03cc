/*
 * A ScrollView whose height can be capped by a pixel maximum read from a layout attribute;
 * onMeasure rewrites the parent's height constraint so the cap applies in every measure mode
 * before the normal ScrollView measurement runs.
 */
package com.evdavio.feature.velderio.ui.views.dialogs.horses

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import styleable.StreamingStyleable

class ScrollViewWithMaxHeight : ScrollView {
    @JvmField
    var maxHeight: Int = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, StreamingStyleable.maxHeightAttrs, 0, 0)
        try {
            // Index 0 is the first entry of StreamingStyleable.maxHeightAttrs; an absent attribute
            // yields 0, which leaves the height uncapped.
            setMaxHeight(typedArray.getDimensionPixelSize(0, 0))
        } finally {
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Zero or a negative value turns the cap off and the spec passes through untouched.
        if (maxHeight > 0) {
            val hSize = View.MeasureSpec.getSize(heightMeasureSpec)
            val hMode = View.MeasureSpec.getMode(heightMeasureSpec)

            when (hMode) {
                // With AT_MOST 800 and maxHeight 500 the spec becomes AT_MOST 500; with AT_MOST
                // 300 it stays AT_MOST 300.
                View.MeasureSpec.AT_MOST -> heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(hSize, maxHeight), View.MeasureSpec.AT_MOST)
                // An unbounded parent gets an upper bound rather than an exact size, so short
                // content can still measure smaller than maxHeight.
                View.MeasureSpec.UNSPECIFIED -> heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
                View.MeasureSpec.EXACTLY -> heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(hSize, maxHeight), View.MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setMaxHeight(maxHeightInPixel: Int) {
        maxHeight = maxHeightInPixel
    }
}
