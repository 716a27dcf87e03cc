package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewBaseModel

/**
 * Calling this object fetches the configuration using the request's fields. The last argument is
 * always "1".
 */
class ConfigurationOfWebViewLambda(
    val view: GetConfigurationOfWebView,
    val request: GetConfigurationOfWebView.ConfigurationRequest,
) : suspend () -> ConfigurationWebviewBaseModel {
    override suspend fun invoke(): ConfigurationWebviewBaseModel {
        return view.cashierApiService.fetchConfigurationWebView(request.methodId, request.type, request.blackBox, "1")
    }
}
