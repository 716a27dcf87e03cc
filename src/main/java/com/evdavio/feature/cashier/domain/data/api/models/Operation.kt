/*
 * Holds the string values that name the two cashier operations.
 */
package com.evdavio.feature.cashier.domain.data.api.models

object Operation {
    const val WITHDRAWAL = "withdraw"
    const val DEPOSIT = "deposit"
}
