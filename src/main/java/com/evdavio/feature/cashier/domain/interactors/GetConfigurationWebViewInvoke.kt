/*
 * Sends the params' query parameters, converted to a JSON object string, as the request body of
 * the web view configuration call.
 */
package com.evdavio.feature.cashier.domain.interactors

import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GetConfigurationWebViewInvoke internal constructor(
    private val webView: GetConfigurationWebView,
    private val params: GetConfigurationWebView.Params
) {
    suspend operator fun invoke() =
        webView.service.getConfigForWebView(JSONObject(params.queryParams.toMap()).toString().toRequestBody())
}
