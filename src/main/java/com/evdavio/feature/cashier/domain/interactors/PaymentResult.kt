/*
 * Holds a payment request's outcome: the returned model or the failure's Throwable.
 */
package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.apiclient.data.models.account.PaymentBaseModel

sealed interface PaymentResult {
    class Success(val result: PaymentBaseModel) : PaymentResult
    class Failure(val error: Throwable) : PaymentResult
}
