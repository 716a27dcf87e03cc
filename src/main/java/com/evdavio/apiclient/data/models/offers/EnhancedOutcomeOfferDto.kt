/*
 * Carries one enhanced-odds offer read from JSON: the target outcome id, fractional odds, stake
 * limits and an active flag, which is the only mutable field.
 */
package com.evdavio.apiclient.data.models.offers

import com.fasterxml.jackson.annotation.JsonProperty

data class EnhancedOutcomeOfferDto(
    @JsonProperty("outcomeId") val outcomeId: Long,
    @JsonProperty("fractionalEnhancedOdds") val fractionalEnhancedOdds: String,
    @JsonProperty("maxStake") val maxStake: Double,
    @JsonProperty("minStake") val minStake: Double,
    @JsonProperty("active") var active: Boolean
)
