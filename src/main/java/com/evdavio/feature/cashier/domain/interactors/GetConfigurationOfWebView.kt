/*
 * Requests the webview configuration for a payment method and reduces the response to one
 * ConfigurationResult. A failed request yields Failed; a successful status yields Success, with
 * the raw result converted into the pre-model. Error codes -4, -5 and -6 select a regulatory
 * message, a follow-up customer-consent request or a redirect, and any other status becomes Failed
 * with the status as an exception.
 */
package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.retrofit.ResponseMapper
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewBaseModel
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewPreModel
import javax.inject.Inject
import app.core.factory.Logger2

class GetConfigurationOfWebView @Inject constructor(
    internal val cashierApiService: CashierApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * Each outcome is handled separately by callers, so adding a subtype forces every exhaustive
     * when over this interface to change.
     */
    sealed interface ConfigurationResult {
        data class Success(val result: ConfigurationWebviewBaseModel) : ConfigurationResult
        data class Regulatory(val message: String?) : ConfigurationResult
        data class CustomerConsent(val ids: List<Int>) : ConfigurationResult
        data object Redirect: ConfigurationResult
        data class Failed(val error: Throwable) : ConfigurationResult
    }


    class ConfigurationRequest(val methodId: String, val type: String, val blackBox: String)

    suspend fun fetchWebViewConfiguration(
        request: ConfigurationRequest
    ): ConfigurationResult {

        val result = makeRequest {
            cashierApiService.fetchConfigurationWebView(
                methodId = request.methodId,
                type = request.type,
                blackBox = request.blackBox,
                walletId = "1"
            )
        }
        /**
         * On a failed request, getOrElse returns Failed straight out of the function, so the block
         * below only sees a response.
         */
        result.getOrElse {
            return ConfigurationResult.Failed(it)
        }.also { res ->

            if (res.status?.isSuccess == true) {
                val resModel = ConfigurationWebviewBaseModel()
                resModel.status = res.status

                // A result that cannot be converted is logged and left null, and Success is still
                // returned with only the status set.
                resModel.result = res
                    .result
                    ?.runCatching {
                        ResponseMapper.getMapperInstance()
                            .treeToValue(
                                this,
                                ConfigurationWebviewPreModel::class.java
                            )
                    }?.getOrElse {
                        Logger2.instance.d(
                            "Can not deserialize JsonElement to ConfigurationWebviewPreModel",
                            it
                        )
                        null
                    }
                return ConfigurationResult.Success(resModel)
            } else {
                val error = run {
                    // A -4 code with a null or empty display message gives null here and ends as
                    // Failed below.
                    if (res.status?.errorCode == -4) {
                        val message = res.status?.extraInfo?.displayMessage
                        if (!message.isNullOrEmpty()) {
                            ConfigurationResult.Regulatory(message)
                        } else null
                    } else if (res.status?.errorCode == -5) {
                        // A -5 code returns the outcome of the separate consent request instead of
                        // this response's status.
                        return fetchCustomerConsentIds()
                    } else if (res.status?.errorCode == -6) {
                        return ConfigurationResult.Redirect
                    } else null
                }
                return error ?: ConfigurationResult.Failed(res.statusAsApiException())
            }
        }
    }

    private suspend fun fetchCustomerConsentIds(): ConfigurationResult {
        // A failed consent request yields Failed with its error, and an empty id list yields
        // Failed with an "Empty Customer Consent ids" exception, so CustomerConsent always carries
        // at least one id.
        val it = makeRequest { cashierApiService.getCustomerConsent() }.foldApiErrorToApiException()
        return it.map { model -> model.result.ids }
            .getOrElse { error -> return ConfigurationResult.Failed(error) }
            .takeIf { list -> list.isNotEmpty() }
            ?.let { id ->
                ConfigurationResult.CustomerConsent(id)
            } ?: ConfigurationResult.Failed(BvApiException("Empty Customer Consent ids"))
    }

    companion object {
        private const val ZERO_CODE = 0
    }
}
