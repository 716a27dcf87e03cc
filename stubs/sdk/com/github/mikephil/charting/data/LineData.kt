// Stand-in for MPAndroidChart (not served here): the data sets a LineChart draws.
package com.github.mikephil.charting.data

class LineData(vararg sets: LineDataSet) {
    val dataSets: List<LineDataSet> = sets.toList()

    val entryCount: Int get() = dataSets.sumOf { it.entryCount }
}
