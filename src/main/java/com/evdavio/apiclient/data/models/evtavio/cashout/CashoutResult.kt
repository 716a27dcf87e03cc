/*
 * Holds the outcome of one cashout request; every field has a default, so an empty construction
 * works.
 */
package com.evdavio.apiclient.data.models.evtavio.cashout

data class CashoutResult(
    val code: Int = -1,
    val failureCode: Int = -1,
    val partial: Boolean = false,
    val newBetId: String? = null,
    val requestId: String? = null,
    val delay: Int? = null,
    val appliedCashoutValue: Double? = null
)
