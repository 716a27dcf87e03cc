/*
 * Styles an MPAndroidChart LineChart and loads a ChartData into it. applyStyle sets the fixed look
 * once: no borders, legend, description or zooming, vertical grid lines only, and no axis labels.
 * setData installs the data set through setAdapter and replaces the dashed zero line on the left
 * axis. It then picks the grid label count from the point count, sets the axis range to the data's
 * min and max, and animates the redraw. Each setData call clears the previous highlight and limit
 * line, so it can be called again with new data.
 */
@file:JvmName("LineChartKt")

package com.evdavio.feature.mytransactions.ui.presentation.views

import androidx.core.content.res.ResourcesCompat
import app.chart.model.ChartData
import app.livedata.extensions.resolveColor
import com.evdavio.feature.mytransactions.R
import com.evdavio.feature.mytransactions.ui.presentation.views.adapters.setAdapter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine

private const val ANIMATION_DURATION = 300
private const val MAX_GRID_COUNT = 25
private const val ZERO_LINE_LABEL_SIZE = 10f

fun LineChart.applyStyle() {
    setDrawBorders(false)
    setDrawMarkers(true)
    setScaleEnabled(false)
    description.isEnabled = false
    legend.isEnabled = false

    // Plot insets are 10dp on the left and right, 100dp on top and none at the bottom.
    resources.getDimension(R.dimen.dimen_10dp).let { offset ->
        val stat = resources.getDimension(R.dimen.dimen_100dp)
        setViewPortOffsets(
            offset,
            stat,
            offset,
            0f
        )
    }

    setNoDataTextColor(context.resolveColor(R.attr.bv_bet_ticket_list_primary_color))

    xAxis.apply {
        gridLineWidth = resources.getDimension(R.dimen.dimen_05dp)
        gridColor = context.resolveColor(R.attr.bv_chart_secondary_color)
        setDrawLabels(false)
        setDrawAxisLine(false)
        setDrawGridLines(true)
    }

    axisLeft.apply {
        setDrawLabels(false)
        setDrawAxisLine(false)
        setDrawGridLines(false)
    }

    axisRight.apply {
        setDrawLabels(false)
        setDrawAxisLine(false)
        setDrawGridLines(false)
    }
}

fun LineChart.setData(chartData: ChartData) {
    setAdapter(chartData)

    setZeroLineLabel(this, chartData.zeroLineLabel)
    setGridCount(this, chartData.dataPoints.count())

    setNoDataText(chartData.noDataLabel)
    setNoDataTextColor(context.resolveColor(R.attr.bv_bet_ticket_list_primary_color))
    setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.default_body_regular))

    axisLeft.apply {
        axisMinimum = chartData.min
        axisMaximum = chartData.max
    }

    // Drops any highlight left from earlier data, so the marker stays hidden until a point is
    // touched again.
    highlightValues(emptyArray())

    // The chart's computed bounds are refreshed only after the data, axis range and limit line are
    // all set; invalidate then redraws.
    notifyDataSetChanged()
    invalidate()

    animateY(ANIMATION_DURATION, Easing.Linear)
}

// Labels are only forced onto every point while all of them fit into the grid.
private fun setGridCount(chart: LineChart, desiredCount: Int) = with(chart.xAxis) {
    // Example: 12 points give 12 forced labels, one on each point, and 1 point is raised to 2. 40
    // points give at most 25 labels, which the library may space freely.
    if (desiredCount <= MAX_GRID_COUNT) {
        setLabelCount(
            (desiredCount.coerceAtMost(MAX_GRID_COUNT)).coerceAtLeast(2),
            true
        )
    } else {
        setLabelCount(
            (desiredCount.coerceAtMost(MAX_GRID_COUNT)).coerceAtLeast(2),
            false
        )
    }
}

private fun setZeroLineLabel(chart: LineChart, text: String?) {
    val axisLeft = chart.axisLeft
    val infoColor = chart.context.resolveColor(R.attr.bv_bet_ticket_list_primary_color)
    // Cleared first, so repeated setData calls leave exactly one zero line.
    axisLeft.removeAllLimitLines()
    val zeroLine = LimitLine(0f).apply {
        label = text
        labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        lineWidth = chart.resources.getDimension(R.dimen.bet_ticket_form_text_small_size)
        lineColor = infoColor
        textColor = infoColor
        textSize = ZERO_LINE_LABEL_SIZE
        typeface = ResourcesCompat.getFont(chart.context, R.font.default_body_bold)
        enableDashedLine(
            chart.resources.getDimension(R.dimen.chart_dash_line_length),
            chart.resources.getDimension(R.dimen.chart_dash_space_length),
            0f
        )
    }
    axisLeft.addLimitLine(zeroLine)
}
