/*
 * Fetches deposit payments by plugging the deposit service call into the shared PaymentUseCase
 * request and result handling.
 */
package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import javax.inject.Inject

class DepositPaymentUseCase @Inject constructor(private val service: CashierApiService) : PaymentUseCase() {
    override suspend fun executeRequest() = service.depositPayment()
}
