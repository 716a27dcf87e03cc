/*
 * Holds one single-bet response that Jackson builds by binding each constructor parameter to the
 * JSON key named in its @JsonProperty.
 */
package com.evdavio.apiclient.data.models.jalvedor

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing the decode, and requestedLineExtraInfo is the
 * only parameter without a default, so code that builds this model must pass it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class JalvedorSingleBetResponseModel(
        @param:JsonProperty("betTypeId") val betTypeId: Long = 0,
        @param:JsonProperty("description") val description: String = "",
        @param:JsonProperty("priceChanged") val priceChanged: Boolean = false,
        @param:JsonProperty("ew") val ew: Boolean = false,
        @param:JsonProperty("potentialReturns") val potentialReturns: PotentialReturnsResponseModel = PotentialReturnsResponseModel(),
        @param:JsonProperty("bonusFunds") val bonusFunds: Boolean = false,
        @param:JsonProperty("lineChanged") val lineChanged: Boolean = false,
        @param:JsonProperty("requestedLineExtraInfo") val requestedLineExtraInfo: String?,
        @param:JsonProperty("outcomeId") val outcomeId: Long = 0,
        @param:JsonProperty("requestedOutcomeId") val requestedOutcomeId: Long = 0
)
