package app.chart.model

/**
 * drawableResource is optional, but every point carries a Marker.
 */
data class DataPoint(val y: Float, val marker: Marker, val drawableResource: Int?)

/** The same point under the name the chart adapter uses. */
typealias DataPoint2 = DataPoint
