/*
 * Subclasses supply executeRequest, and getPayments runs it through the delegated makeRequest,
 * folds API errors into exceptions and maps the Result to PaymentResult.
 */
package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.apiclient.data.models.account.PaymentBaseModel
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate

abstract class PaymentUseCase : NetworkRepository by NetworkRepositoryDelegate() {
    abstract suspend fun executeRequest(): PaymentBaseModel

    suspend fun getPayments(): PaymentResult {
        val result = makeRequest { executeRequest() }.foldApiErrorToApiException()

        // A null exception means the Result succeeded, so getOrThrow cannot throw there.
        return when (val error = result.exceptionOrNull()) {
            null -> PaymentResult.Success(result.getOrThrow())
            else -> PaymentResult.Failure(error)
        }
    }
}
