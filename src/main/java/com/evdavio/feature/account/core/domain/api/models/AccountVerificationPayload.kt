/*
 * Carries account verification data read from JSON: a service level, consent message integers, KYC
 * strategies and a list of restriction flags.
 */
package com.evdavio.feature.account.core.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped; only customerServiceLevel has a default, so the three lists must
 * be passed when built in Kotlin.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AccountVerificationPayload(
    @JsonProperty("customerServiceLevel") var customerServiceLevel: Int? = null,
    @JsonProperty("customerConsentMessages") var customerConsentMessages: List<Int>,
    @JsonProperty("kycstrategiesV2") var kycStrategiesV2: List<KycStrategyV2Payload>,
    @JsonProperty("restrictions") var restrictions: List<Boolean>
)
