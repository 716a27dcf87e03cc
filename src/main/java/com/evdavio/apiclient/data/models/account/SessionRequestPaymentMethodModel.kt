/*
 * Immutable session request values keyed by a payment method name; numbers default to zero.
 */
package com.evdavio.apiclient.data.models.account

class SessionRequestPaymentMethodModel(
    val paymentMethodName: String = "",
    val operation: String = "",
    val ioBB: String? = null,
    val walletId: Int = 0,
    val quickDeposit: Double = 0.0,
    val quickDepositAmount: Double = 0.0
)
