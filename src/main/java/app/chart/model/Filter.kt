package app.chart.model

/**
 * Identified by a Long id. Equality also compares the label.
 */
data class Filter(
    val id: Long,
    val label: String
)

/** The same filter under the name the profit and loss screens use. */
typealias Filter2 = Filter
