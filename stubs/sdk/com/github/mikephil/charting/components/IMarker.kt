// Stand-in for MPAndroidChart (not served here): what the chart draws over a selected entry.
package com.github.mikephil.charting.components

import android.graphics.Canvas
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

interface IMarker {
    fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF

    fun refreshContent(e: Entry, highlight: Highlight)

    fun draw(canvas: Canvas, posX: Float, posY: Float)
}
