// Stand-in for MPAndroidChart (not served here): a horizontal marker line at a y value, with a label.
package com.github.mikephil.charting.components

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface

class LimitLine(val limit: Float, var label: String? = "") {
    enum class LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    var labelPosition = LimitLabelPosition.RIGHT_TOP
    var lineWidth: Float = 2f
    var lineColor: Int = Color.rgb(237, 91, 91)
    var textColor: Int = Color.BLACK
    var textSize: Float = 10f
    var typeface: Typeface? = null
    var dashPathEffect: DashPathEffect? = null
        private set

    fun enableDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        dashPathEffect = DashPathEffect(floatArrayOf(lineLength, spaceLength), phase)
    }
}
