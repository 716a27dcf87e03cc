/*
 * Reads the webview URL, its session parameters and extra integration info from JSON, and each
 * field is nullable so a missing key yields null.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import com.evdavio.apiclient.data.models.account.ParameterCashierSessionModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys in the payload are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConfigurationWebviewModel(
    @JsonProperty("url") val url: String?,
    @JsonProperty("parameters") val parameters: ParameterCashierSessionModel?,
    @JsonProperty("integrationAdditionalInfo") val integrationAdditionalInfo: CashierIntegrationAdditionalInfo?
)
