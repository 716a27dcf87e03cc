package app.currency

/**
 * Represents a value in the given [currencyISO], e.g. "GBP".
 */
data class Currency(val currencyISO: String, val value: Double)
