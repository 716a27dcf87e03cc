/*
 * Holds one enhanced offer as Jackson maps it from the backend JSON; all three fields are
 * nullable, so a null value in the response does not fail mapping.
 */
package com.evdavio.enhancedoutcomes.data.models

import com.evdavio.apiclient.data.models.offers.EnhancedOutcomeOfferDto
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data class for handling responses from backend
 */
data class EnhancedOfferDto(
    @JsonProperty("id") val id: Long?,
    @JsonProperty("status") val status: String?,
    @JsonProperty("enhancedOutcomes") val enhancedOutcomes: List<EnhancedOutcomeOfferDto>?
) {
    override fun toString(): String = "EnhancedOfferDto(id=$id, status=$status, enhancedOutcomes=$enhancedOutcomes)"
}
