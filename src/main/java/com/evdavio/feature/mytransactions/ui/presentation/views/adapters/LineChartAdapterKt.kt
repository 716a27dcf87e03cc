/*
 * Builds the LineDataSet for a ChartData and wires point selection on a LineChart. createDataSet
 * turns each DataPoint2 into an Entry at its list index, keeping the point's optional icon and the
 * point itself. setAdapter styles that set and installs it together with a MarkerViewHolder, then
 * registers a listener. On each selection the listener restores every icon to full opacity, hides
 * the selected one and hands that point's Marker to the marker view.
 */
@file:JvmName("LineChartAdapterKt")

package com.evdavio.feature.mytransactions.ui.presentation.views.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.chart.model.ChartData
import app.chart.model.DataPoint2
import app.livedata.extensions.resolveColor
import com.evdavio.feature.mytransactions.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

private const val ALPHA_MAX = 255

private fun createDataSet(context: Context, valueDrawablePairs: List<DataPoint2>): LineDataSet {
    val values = ArrayList<Entry>(valueDrawablePairs.size)
    valueDrawablePairs.forEachIndexed { i, dataPoint ->
        val entryY = dataPoint.y
        // X is the list position, not a value from the point: three points plot at x = 0, 1 and 2.
        val entryX = i.toFloat()
        val drawable: Drawable? = dataPoint.drawableResource?.let { AppCompatResources.getDrawable(context, it) }
        // The DataPoint2 is kept as entry data so onValueSelected can read its marker back.
        values.add(Entry(entryX, entryY, drawable, dataPoint))
    }

    val lineDataSet = LineDataSet(values, null)

    return lineDataSet
}

fun LineChart.setAdapter(chartData: ChartData) {
    val mv = MarkerViewHolder(this.context)
    mv.setChartView(this)
    marker = mv

    // With no points the chart data is set to null, which lets the chart show its no-data text.
    val data = if (chartData.dataPoints.isNotEmpty()) {
        val set = createDataSet(context, chartData.dataPoints).apply {
            highLightColor = context.resolveColor(R.attr.bv_chart_line_color)
            highlightLineWidth = resources.getDimension(R.dimen.dimen_05dp)
            color = context.resolveColor(R.attr.bv_chart_line_color)
            lineWidth = resources.getDimension(R.dimen.bet_ticket_form_text_small_size)
            fillDrawable = AppCompatResources.getDrawable(context, R.drawable.chart_touch_icon)
            fillAlpha = ALPHA_MAX
            // fill towards the top of the left axis
            fillFormatter = IFillFormatter { _, _ -> axisLeft.axisMaximum }
            setDrawValues(false)
            setDrawCircles(false)
            setDrawFilled(true)
            setDrawHorizontalHighlightIndicator(false)
        }
        LineData(set)
    } else {
        null
    }

    this.data = data

    setOnChartValueSelectedListener(object : OnChartValueSelectedListener {

        override fun onNothingSelected() {
            clearSelection()
        }

        override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
            clearSelection()
            if (entry != null) {
                // The chosen point's icon is hidden while the marker view shows its details.
                select(entry)
                (marker as MarkerViewHolder).data = (entry.data as DataPoint2).marker
            }
        }
    })
}

private fun LineChart.clearSelection() {
    (data as LineData).dataSets.forEach { iDataSet ->
        iDataSet.let { set ->
            for (i in 0 until set.entryCount) {
                val entry = set.getEntryForIndex(i)
                entry.icon?.alpha = ALPHA_MAX
            }
        }
    }
}

private fun LineChart.select(entry: Entry?) {
    entry?.icon?.alpha = 0
}
