/*
 * Fetches cashier data from the API service and turns each response into app models wrapped in a
 * Result. Most calls run through makeRequest and foldApiErrorToApiException, both from the
 * delegated NetworkRepository, so mapping only runs on a successful result. The quick-deposit call
 * instead checks the response flag and catches exceptions itself. getPaymentCashier uses the
 * deposit or withdrawal endpoint and swaps every null top-level field for an empty default.
 */
package app.cashier.repository

import cashier.mapper.toPaymentMethod
import cashier.mapper.toQuickDepositMethod
import app.cashier.model.CancelableWithdrawalsInfo
import app.cashier.model.CashierSolution
import app.cashier.model.ConfigurationPayment
import app.cashier.model.HelpStep
import app.cashier.model.PaymentCashier
import app.cashier.model.PaymentMethod
import app.cashier.model.QuickDepositMethod
import app.cashier.model.Wallet2
import app.cashier.model.Warning
import com.evdavio.core.api.ApiStatusException
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * makeRequest and foldApiErrorToApiException come from this NetworkRepositoryDelegate instance,
 * created once per repository.
 */
class CashierRepository @Inject constructor(private val service: CashierApiService) :
    NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * Read-only access to the same service instance the repository calls.
     */
    val apiService: CashierApiService get() = service

    /**
     * Each entry of configurationPaymentArrayModel is converted with toPaymentMethod, keeping
     * response order.
     */
    suspend fun getConfigurationPayments(): Result<List<ConfigurationPayment>> =
        makeRequest { service.configurationPaymentsMethodsV2() }.foldApiErrorToApiException().map { result ->
            result.configurationPaymentArrayModel.map { model ->
                model.toPaymentMethod()
            }
        }

    /**
     * true selects depositCashierData and false selects withdrawalCashierData; both responses go
     * through one mapping. Top-level nulls become an empty CancelableWithdrawalsInfo, empty lists
     * or an empty name. Warnings and helpSteps inside each solution are mapped with no null
     * fallback.
     */
    suspend fun getPaymentCashier(deposit: Boolean): Result<PaymentCashier> =
        makeRequest { if (deposit) service.depositCashierData() else service.withdrawalCashierData() }.foldApiErrorToApiException().map { result ->

           PaymentCashier(
               cancelableWithdrawalsInfo = result.cancelableWithdrawalsInfo?.let { info ->
                   CancelableWithdrawalsInfo(info.hasWithdrawal, info.sum, info.count, info.currency, info.sumFormatted)
               } ?: CancelableWithdrawalsInfo(),
                wallets = result.wallets?.map { wallet -> Wallet2(wallet.description, wallet.productID) } ?: listOf(),
               generalWarnings = result.generalWarnings?.map { warning -> Warning(warning.message, warning.transactionType, warning.paymentSolutionId) } ?: listOf(),
               defaultMethodName = result.defaultMethodName ?: "",
               paymentMethods = result.paymentMethods?.map { model ->
                   PaymentMethod(
                       id = model.id,
                       name = model.name,
                       category = model.category,
                       internal = model.internal,
                       minLimit = model.minLimit,
                       maxLimit = model.maxLimit,
                       providerId = model.providerId,
                       paymentSolutionId = model.paymentSolutionId,
                       logoUrl = model.logoUrl,
                       iconUrl = model.iconUrl,
                       displayText = model.displayText,
                   )
               } ?: listOf(),
               solutions = result.solutions?.map { solution ->
                   CashierSolution(
                       id = solution.id,
                       name = solution.name,
                       warnings = solution.warnings.map { warning ->  Warning(warning.message, warning.transactionType, warning.paymentSolutionId)},
                       helpSteps = solution.helpSteps.map { helpStep ->
                           HelpStep(
                            id = helpStep.id,
                            paymentHelpId = helpStep.paymentHelpId,
                            title = helpStep.title,
                            position = helpStep.position,
                            text = helpStep.text,
                            imageUrl = helpStep.imageUrl
                           )

                       },
                       displayText = solution.displayText,
                       groupPaymentMethods = solution.groupPaymentMethods,
                       logoUrl = solution.logoUrl
                   )

               } ?: listOf(),

            )
        }

    // Calls the service directly instead of going through makeRequest; network and HTTP errors become failures.
    suspend fun getQuickDepositMethods(): Result<QuickDepositMethod> {
        // Any exception other than IOException or HttpException propagates to the caller.
        return try {
            val response = service.quickDepositMethods()
            // The response's own success flag, not the HTTP status, decides between mapping and
            // failure.
            if (response.success) {
                Result.success(response.toQuickDepositMethod())
            } else {
                // errorCode is parsed as an integer, falling back to 0 when it is null or not
                // numeric, e.g. "403" gives 403 and "E12" gives 0; a null extraInfo becomes an
                // empty message.
                Result.failure(ApiStatusException(response.errorCode?.toIntOrNull() ?: 0, response.extraInfo.orEmpty()))
            }
        } catch (e: IOException) {
            // Connection and I/O problems are returned as a failure rather than thrown.
            Result.failure(e)
        } catch (e: HttpException) {
            // Retrofit's HttpException for a non-2xx reply is also returned as a failure.
            Result.failure(e)
        }
    }

    /**
     * Uses the same mapping as getConfigurationPayments, but the endpoint call passes the type
     * argument.
     */
    suspend fun getConfigurationPaymentsForType(type: String): Result<List<ConfigurationPayment>> =
        makeRequest { service.removeConfigurationPaymentMethodV2(type) }.foldApiErrorToApiException().map { result ->
            result.configurationPaymentArrayModel.map { model ->
                model.toPaymentMethod()
            }
        }


}
