package com.evdavio.enhancedoutcomes.data.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data class for handling responses from backend
 */
data class EnhancedOffersResponseDto(
        @JsonProperty("result") val result: EnhancedOffersResultDto
) : StatusBaseModel()
