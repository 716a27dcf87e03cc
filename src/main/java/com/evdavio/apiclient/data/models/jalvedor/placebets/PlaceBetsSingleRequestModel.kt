/*
 * Carries one bet for a place-bets request, serialized by Jackson under the JSON key named in each
 * property's annotation.
 */
package com.evdavio.apiclient.data.models.jalvedor.placebets

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The enhanced-odds flag is annotated on its getter, so Jackson writes it as
 * enhancedOddsCandidate; lineDistance defaults to null when not passed.
 */
data class PlaceBetsSingleRequestModel(

    @JsonProperty("decimalPrice") val decimalPrice: Double,
    @JsonProperty("eachWay") val eachWay: Short,
    @JsonProperty("extraInfo") val extraInfo: PlaceBetsExtraInfoRequestModel?,
    @JsonProperty("outcomeId") val outcomeId: Long,
    @JsonProperty("lineDistance") val lineDistance: Int? = null,
    @JsonProperty("stake") val stake: Double,
    @JsonProperty("originOfBet") val originOfBet: String,
    @get:JsonProperty("enhancedOddsCandidate") val isEnhancedOddsCandidate: Boolean,
    @JsonProperty("placeSPBet") val placeSPBet: Boolean
)
