// Stand-in for MPAndroidChart (not served here): the entries of one line and how it is drawn.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.formatter.IFillFormatter

class LineDataSet(values: List<Entry>?, var label: String?) {
    private val entries: MutableList<Entry> = ArrayList(values.orEmpty())

    var color: Int = Color.rgb(140, 234, 255)
    var lineWidth: Float = 1f
    var highLightColor: Int = Color.rgb(255, 187, 115)
    var highlightLineWidth: Float = 0.5f
    var fillDrawable: Drawable? = null
    var fillColor: Int = Color.rgb(140, 234, 255)
    var fillAlpha: Int = 85
    var fillFormatter: IFillFormatter? = null
    var isDrawValuesEnabled = true
        private set
    var isDrawCirclesEnabled = true
        private set
    var isDrawFilledEnabled = false
        private set
    var isHorizontalHighlightIndicatorEnabled = true
        private set

    val entryCount: Int get() = entries.size

    fun getEntryForIndex(index: Int): Entry = entries[index]

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }

    fun setDrawCircles(enabled: Boolean) {
        isDrawCirclesEnabled = enabled
    }

    fun setDrawFilled(enabled: Boolean) {
        isDrawFilledEnabled = enabled
    }

    fun setDrawHorizontalHighlightIndicator(enabled: Boolean) {
        isHorizontalHighlightIndicatorEnabled = enabled
    }
}
