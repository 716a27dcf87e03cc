/*
 * Holds one chart's axis labels, value range, points and placeholder labels.
 */
package app.chart.model

data class ChartData(
    val xAxisStartLabel: String,
    val xAxisEndLabel: String,
    val min: Float,
    val max: Float,
    val dataPoints: ArrayList<DataPoint>,
    val zeroLineLabel: String,
    val noDataLabel: String
)
