/*
 * Holds one bet selection as mutable properties, pairing the requested outcome, price and
 * formatted price with the current ones, plus change flags and text descriptions.
 */
package com.evdavio.apiclient.data.models.jalvedor.placebets

/**
 * Every property has a default, so the class can be built with no arguments; ids default to 0L,
 * strings to empty, and only requestedLineExtraInfo defaults to null.
 */
data class JalvedorSelections(
    var outcomeId: Long = 0L,
    var fixedPrice: Boolean = false,
    var priceChanged: Boolean = false,
    var lineChanged: Boolean = false,
    var requestedLineExtraInfo: String? = null,
    var requestedOutcomeId: Long = 0L,
    var requestPriceDecimal: Double = 0.0,
    var priceDecimal: Double = 0.0,
    var priceFormat: String = "",
    var requestPriceFormatted: String = "",
    var priceFormatted: String = "",
    var eventDescription: String = "",
    var marketDescription: String = "",
    var meetingDescription: String = "",
    var outcomeDescription: String = "",
    var periodDescription: String = ""
)
