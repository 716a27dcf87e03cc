package com.evdavio.enhancedoutcomes.data.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data class for handling responses from backend
 *
 * @property outcomeId id of a system outcome
 */
data class EnhancedOutcomePushGatewayDto(
    @JsonProperty("outcomeId") val outcomeId: Long,
    @JsonProperty("active") val active: Boolean
)
