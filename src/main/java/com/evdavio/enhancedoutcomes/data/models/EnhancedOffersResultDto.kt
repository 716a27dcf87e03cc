package com.evdavio.enhancedoutcomes.data.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data class for handling responses from backend
 */
data class EnhancedOffersResultDto(@JsonProperty("offers") val offers: List<EnhancedOfferDto>?) {
    /**
     * offers may be null, which callers must tell apart from empty.
     */
    override fun toString(): String = "EnhancedOffersResultDto(offers=$offers)"
}
