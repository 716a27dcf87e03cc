// Stand-in for MPAndroidChart (not served here): told when a tap selects an entry or clears the selection.
package com.github.mikephil.charting.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

interface OnChartValueSelectedListener {
    fun onValueSelected(entry: Entry?, highlight: Highlight?)

    fun onNothingSelected()
}
