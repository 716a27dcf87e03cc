// Stand-in for MPAndroidChart (not served here): gives the y value that a filled line is filled to.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet

fun interface IFillFormatter {
    fun getFillLinePosition(dataSet: LineDataSet, chart: LineChart): Float
}
