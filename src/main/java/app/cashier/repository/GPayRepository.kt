/*
 * Submits a Google Pay deposit through the cashier API and reduces the outcome to a success flag
 * plus an optional message. deposit copies the three Params fields into the nested request model
 * and runs the call through makeRequest from the delegated NetworkRepository. It then turns API
 * errors into exceptions and folds the result into Result.
 */
package app.cashier.repository

import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import com.evdavio.feature.cashier.domain.data.api.models.GPayDepositRequestModel
import com.evdavio.feature.cashier.domain.data.api.models.GooglePayModel

import javax.inject.Inject

class GPayRepository @Inject constructor(private val service: CashierApiService) : NetworkRepository by NetworkRepositoryDelegate() {

    data class Params(
        val sessionToken: String,
        val paymentData: String,
        val amount: String
    )

    data class Result(
        val isSuccess: Boolean,
        val message: String?
    )

    suspend fun deposit(
        params: Params
    ): Result {
        /**
         * No failure escapes deposit as a thrown exception here: a failure becomes isSuccess false
         * with the exception's message, which may be null. On success the response body is ignored
         * and message is null.
         */
        return makeRequest {
            service.googlePayDeposit(
                GPayDepositRequestModel(
                    googlePay = GooglePayModel(
                        sessionToken = params.sessionToken,
                        paymentData = params.paymentData,
                        amount = params.amount
                    )
                )
            )
        }.foldApiErrorToApiException().fold(
            onSuccess = {
                Result(
                    isSuccess = true,
                    message = null
                )
            },
            onFailure = { e ->
                Result(
                    isSuccess = false,
                    message = e.message
                )
            }
        )
    }
}
