/*
 * Records one partial cashout as a nullable id, its date and the credited amount.
 */
package com.evdavio.feature.evtavio.domain.models.cashout

import java.util.Date

data class PartialCashout(
    val id: String?,
    val cashOutDate: Date,
    val credit: Double,
)
