/*
 * Holds a bet summary; taxDeductionValue defaults to 0.0, and the other fields default to null.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

data class Summary(
    val result: BetResult? = null,
    val taxDeductionValue: Double = 0.0,
    val bogExtraMoney: Double? = null,
    val cashOutCredit: Double? = null
)
