/*
 * Carries a required tax deduction amount alongside optional bogExtraMoney and cash-out credit
 * values.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

data class Summary(
    val taxDeductionValue: Double,
    val bogExtraMoney: Double?,
    val cashOutCredit: Double?
)
