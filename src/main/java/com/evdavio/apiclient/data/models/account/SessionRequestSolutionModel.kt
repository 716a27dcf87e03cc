/*
 * Immutable values like the payment method request, but keyed by a payment solution name.
 */
package com.evdavio.apiclient.data.models.account

class SessionRequestSolutionModel(
    val paymentSolutionName: String = "",
    val operation: String = "",
    val ioBB: String? = null,
    val walletId: Int = 0,
    val quickDeposit: Double = 0.0,
    val quickDepositAmount: Double = 0.0
)
