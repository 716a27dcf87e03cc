package app.chart.model

/**
 * Identified by a Long id. Equality also compares the label.
 */
data class Filter(
    val id: Long,
    val label: String
)
