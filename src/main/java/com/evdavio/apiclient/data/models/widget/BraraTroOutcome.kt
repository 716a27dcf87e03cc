/*
 * Immutable record of one outcome: its prices as raw numbers and preformatted strings, plus
 * identifiers, ordering, status and visibility flags.
 */
package com.evdavio.apiclient.data.models.widget

/**
 * Every property defaults to zero, empty or false, so callers can build it with no arguments and
 * name only what they set.
 */
data class BraraTroOutcome(
    val antepenultimatePrice: Int = 0,
    val currentPriceId: Long = 0,
    val description: String = "",
    val formattedPriceDecimal: Double = 0.0,
    val firstPrice: Int = 0,
    val formattedAntepenultimatePrice: String = "",
    val formattedFirstPrice: String = "",
    val formattedPenultimatePrice: String = "",
    val formattedWasPrice: String = "",
    val hidden: Boolean = false,
    val key: String = "",
    val legDescriptions: List<String> = emptyList(),
    val opponentId: Long = 0,
    val outcomeId: Long = 0,
    val penultimatePrice: Int = 0,
    val printOrder: Int = 0,
    val formattedPrice: String = "",
    val raceCardNumber: Int = 0,
    val status: Int = 0,
    val timestamp: Long = 0,
    val withdrawn: Boolean = false,
    val wasPrice: Double = 0.0,
)
