/*
 * Computes a float offset for a line data set drawn in a LineChart.
 */
package app.chart.format;

import app.chart.data.LineDataSetContract;

import com.github.mikephil.charting.charts.LineChart;

public interface OffsetCalculator {

    float getOffset(LineDataSetContract dataSetWithSameColor, LineChart chart);
}
