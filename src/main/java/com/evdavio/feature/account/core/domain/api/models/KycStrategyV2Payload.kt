/*
 * Holds one KYC strategy entry that Jackson reads from JSON. Each property is bound to an explicit
 * JSON key and has a Kotlin default: zero, false, an empty string or null.
 */
package com.evdavio.feature.account.core.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class KycStrategyV2Payload(
    @JsonProperty("kycStrategyId") val kycStrategyId: Int = 0,
    @JsonProperty("status") val status: String = "",
    @JsonProperty("sticky") val sticky: Boolean = false,
    @JsonProperty("errorCodes") val errorCodes: List<String>? = null,
    @JsonProperty("order") val order: Int = 0,
    @JsonProperty("feedback") val feedback: String? = "",
    @JsonProperty("internalScanRef") val internalScanRef: String = "",
    @JsonProperty("kycProviders") val kycProviders: List<KycProviderPayload>? = null
)
