/*
 * Requests the cashier webview configuration through the delegated makeRequest and turns the
 * response into a ConfigurationResult. A failed request becomes Failed, and a successful status
 * becomes Success carrying the response. Non-success statuses are mapped by error code: -5
 * triggers a second request for customer consent ids, -4 gives RegulatoryTerm, -6 gives
 * Restricted, and any other code becomes Failed with an ApiStatusException. Params builds a
 * query-parameter map from the operation and blackBox.
 */
package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.core.api.ApiStatusException
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.core.api.models.BvApiException
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewBaseModel
import javax.inject.Inject

class GetConfigurationWebView @Inject constructor(
    val service: CashierApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * Callers branch on these variants, because errors are returned as Failed rather than thrown.
     */
    sealed interface ConfigurationResult {
        data object RegulatoryTerm : ConfigurationResult {
            override fun toString(): String {
                return "RegulatoryTerm"
            }
        }

        data class CustomerConsent(val ids: List<Int>) : ConfigurationResult

        data class Failed(val error: Throwable) : ConfigurationResult

        data object Restricted : ConfigurationResult {
            override fun toString(): String {
                return "Restricted"
            }
        }

        data class Success(
            val result: ConfigurationWebviewBaseModel,
        ) : ConfigurationResult

    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * API errors are folded into exceptions and reported as Failed. An empty id list also becomes
     * Failed, so CustomerConsent always holds at least one id.
     */
    private suspend fun fetchCustomerConsent(): ConfigurationResult {
        val customerConsentResponse =
            makeRequest { service.getCustomerConsent() }

        return customerConsentResponse.foldApiErrorToApiException()
            .map { it.result.ids }
            .fold(
                onSuccess = { ids: List<Int> ->
                    if (ids.isEmpty()) {
                        ConfigurationResult.Failed(BvApiException("Empty Customer Consent ids"))
                    } else {
                        ConfigurationResult.CustomerConsent(ids)
                    }
                },
                onFailure = {
                    ConfigurationResult.Failed(it)
                },
            )
    }

    suspend fun getConfiguration(params: Params): ConfigurationResult {

        val getConfigurationOfWebView = makeRequest {
            GetConfigurationWebViewInvoke(this, params)()
        }

        // Returning early on failure is what keeps the getOrThrow below from throwing.
        getConfigurationOfWebView.onFailure { return ConfigurationResult.Failed(it) }

        val webview = getConfigurationOfWebView.getOrThrow()

        // Success is checked first, so error codes are only consulted for non-success statuses.
        if (webview.status.isSuccess) {

            return ConfigurationResult.Success(webview)

        }

        // Error -5 asks for the customer's consent, so the consent ids are fetched instead
        if (webview.status.errorCode == -5) {
            return fetchCustomerConsent()
        }

        if (webview.status.errorCode == -4) {
            return ConfigurationResult.RegulatoryTerm
        }

        if (webview.status.errorCode == -4) {
            return ConfigurationResult.RegulatoryTerm
        }


        if (webview.status.errorCode == -6) {
            return ConfigurationResult.Restricted
        }

        // Any other code, for example -3, ends here with the whole status wrapped.
        return ConfigurationResult.Failed(ApiStatusException(webview.status))

    }


    class Params(operation: String, blackBox: String) {
        /**
         * walletId is always 1, and the linked map keeps the keys in insertion order.
         */
        val queryParams: LinkedHashMap<String, Any> = linkedMapOf(
            "operation" to operation,
            "walletId" to 1,
            "ioBB" to blackBox
        )

        companion object
    }


}
