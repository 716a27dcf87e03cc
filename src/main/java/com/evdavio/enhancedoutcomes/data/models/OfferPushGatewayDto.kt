package com.evdavio.enhancedoutcomes.data.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data class for handling responses from backend
 */
data class OfferPushGatewayDto(
    @JsonProperty("accountId") val accountId: Long,
    @JsonProperty("enhancedOutcomes") val enhancedOutcomes: List<EnhancedOutcomePushGatewayDto>
)
