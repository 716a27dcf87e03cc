/*
 * Wraps a stored configuration request as a parameterless suspend function, so each invocation
 * fetches the webview configuration using the request's methodId, type and blackBox.
 */
package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewResponseModel

class ConfigurationOfWebViewLambda(
    val view: GetConfigurationOfWebView,
    val request: GetConfigurationOfWebView.ConfigurationRequest,
) : suspend () -> ConfigurationWebviewResponseModel {
    override suspend fun invoke(): ConfigurationWebviewResponseModel {
        return view.cashierApiService.fetchConfigurationWebView(request.methodId, request.type, request.blackBox, "1")
    }
}
