package app.chart.model

/**
 * Plain question-and-answer pair. Equality compares both strings.
 */
data class Faq(
    val question: String,
    val answer: String
)

/** The same pair under the name the profit and loss screens use. */
typealias Faq2 = Faq
