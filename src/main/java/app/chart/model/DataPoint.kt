package app.chart.model

/**
 * drawableResource is optional, but every point carries a Marker.
 */
data class DataPoint(val y: Float, val marker: Marker, val drawableResource: Int?)
