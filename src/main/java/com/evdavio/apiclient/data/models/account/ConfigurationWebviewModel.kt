package com.evdavio.apiclient.data.models.account

/**
 * Class for up configuration Webview model
 */
class ConfigurationWebviewModel(
    var success: String? = null,
    var internal: String? = null,
    var url: String? = null,
    var parameters: ParameterCashierSessionModel? = null
)
