/*
 * Line height span that forces each line it covers to a given pixel height while keeping the
 * descent's share of that line.
 */
package com.evdavio.core.compose.markdown

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.roundToInt

class FixedLineHeightSpan(
    private val lineHeight: Int
) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        val currentHeight: Float = (fm.descent - fm.ascent).toFloat()
        // A zero or negative height cannot be scaled, so the metrics are left unchanged.
        if (currentHeight <= 0) {
            return
        }

        // Scale the descent proportionally so the line gets exactly lineHeight pixels.
        val fixedVerticalSpacing: Float = fm.descent * (lineHeight / currentHeight)
        fm.descent = fixedVerticalSpacing.roundToInt()
        // Example: ascent -30, descent 10 and lineHeight 60 give a height of 40, a descent of 15
        // and an ascent of -45, which makes a 60 pixel line.
        fm.ascent = fm.descent - lineHeight
    }
}
