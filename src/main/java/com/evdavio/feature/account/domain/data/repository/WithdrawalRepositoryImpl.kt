/*
 * Implements WithdrawalRepository over the cashier API, wrapping each service call in safeApiCall
 * and shaping the result with mapSuccess.
 */
package com.evdavio.feature.account.domain.data.repository

import b70.mapSuccess
import b70.safeApiCall
import com.evdavio.apiclient.data.services.account.CashierApiService
import app.cashier.repository.WithdrawalRepository

class WithdrawalRepositoryImpl(private val service: CashierApiService) : WithdrawalRepository {

    /**
     * The empty lambda passed to mapSuccess returns Unit, so no response payload is kept.
     */
    override suspend fun deleteWithdrawal(transactionId: String) =
        safeApiCall { service.deleteWithdrawal(transactionId) }
    .mapSuccess { }


    /**
     * The identity lambda { it } passes the payload through unchanged.
     */
    override suspend fun getCancellableWithdrawal() =
        safeApiCall {
            service.getCancellableWithdrawal()
        }
            .mapSuccess { it }
}
