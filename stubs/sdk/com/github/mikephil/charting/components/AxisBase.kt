// Stand-in for MPAndroidChart (not served here): an axis: its grid, labels, bounds and limit lines.
package com.github.mikephil.charting.components

import android.graphics.Color

open class AxisBase : ComponentBase() {
    var gridColor: Int = Color.GRAY
    var gridLineWidth: Float = 1f
    var isDrawLabelsEnabled = true
        private set
    var isDrawAxisLineEnabled = true
        private set
    var isDrawGridLinesEnabled = true
        private set
    var labelCount: Int = 6
        private set
    var isForceLabelsEnabled = false
        private set
    private var minimum: Float? = null
    private var maximum: Float? = null
    private val limits = ArrayList<LimitLine>()

    /** Set bounds win; unset ones are NaN and the chart takes them from the data. */
    var axisMinimum: Float
        get() = minimum ?: Float.NaN
        set(value) {
            minimum = value
        }

    var axisMaximum: Float
        get() = maximum ?: Float.NaN
        set(value) {
            maximum = value
        }

    val limitLines: List<LimitLine> get() = limits

    fun setDrawLabels(enabled: Boolean) {
        isDrawLabelsEnabled = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        isDrawAxisLineEnabled = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count.coerceIn(2, 25)
        isForceLabelsEnabled = force
    }

    fun addLimitLine(line: LimitLine) {
        limits.add(line)
    }

    fun removeAllLimitLines() {
        limits.clear()
    }
}

class XAxis : AxisBase()

class YAxis : AxisBase()
