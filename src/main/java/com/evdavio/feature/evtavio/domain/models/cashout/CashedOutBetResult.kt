/*
 * Describes a cashout attempt's outcome as success and partial flags, with nullable new bet id,
 * request id, delay and applied value.
 */
package com.evdavio.feature.evtavio.domain.models.cashout

data class CashedOutBetResult(
    val isSuccessful: Boolean,
    val isPartial: Boolean,
    val newBetId: String?,
    val requestId: String?,
    val delay: Int?,
    val appliedCashoutValue: Double?,
)
