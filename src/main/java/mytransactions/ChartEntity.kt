/*
 * Groups a chart's data points with its axis labels, min and max bounds, and text labels.
 */
package mytransactions

data class ChartEntity(
    val dataPoints: ArrayList<DataPointEntity>,
    val xAxisStartLabel: String,
    val xAxisEndLabel: String,
    val min: Float,
    val max: Float,
    val zeroLineLabel: String,
    val noDataLabel: String
)
