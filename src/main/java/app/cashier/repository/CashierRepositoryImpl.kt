/*
 * Wraps cashier API calls in makeRequest from the delegated NetworkRepository and turns each
 * outcome into a DepositState or a string. The consent request yields ids that choose between a
 * consent-required state and a failure. The error-key lookup returns translated text. The
 * quick-deposit call hands its response to mapToEntity, with a retry that reruns the consent
 * request.
 */
package app.cashier.repository

import app.cashier.model.DepositState
import app.core.factory.Logger2 as Logger
import cashier.mapper.mapToEntity
import com.evdavio.apiclient.data.models.account.cashier.TranslateCashierErrorRequest
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import javax.inject.Inject

class CashierRepositoryImpl @Inject constructor(
    private val service: CashierApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun getConfigurationPaymentsMethods(): DepositState {
        val request = makeRequest {
            service.getCustomerConsent()
        }
        // API errors become exceptions, so result is a Result holding only the consent ids.
        val result = request.foldApiErrorToApiException()
            .map { it.result.ids }
        val errorThrowable = result.exceptionOrNull()
        return if (errorThrowable == null) {
            val ids = result.getOrThrow()
            // An empty id list counts as a failure with an empty message, not as a state where no
            // consent is needed.
            if (ids.isNotEmpty()) {
                DepositState.CustomerConsentsRequired(ids)
            } else {
                Logger.d("Empty ids for Customer Consent")
                DepositState.Failure("")
            }
        } else {
            DepositState.Failure(errorThrowable.message)
        }
    }

    suspend fun getCashierErrorText(errorKey: String): String? {
        val request = makeRequest {
            service.translateCashierError(TranslateCashierErrorRequest(errorKey))
        }
        val result = request.foldApiErrorToApiException()
            .foldNullResultToFailure()
            .map { it.errorText }
        val errorThrowable = result.exceptionOrNull()
        return if (errorThrowable != null) errorThrowable.message else result.getOrNull()
    }

    // The mapper gets a retry call so it can request the configuration again.
    suspend fun getQuickDepositMethod(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
        sixth: String
    ): DepositState =
        makeRequest {
            service.fetchConfigWebViewForQuickDeposit(first, second, third, fourth, fifth, sixth)
        }.mapToEntity(onRetryCall = { getConfigurationPaymentsMethods() })
}
