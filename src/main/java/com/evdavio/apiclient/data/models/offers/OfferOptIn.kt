/*
 * Holds the result of an offer opt-in call; unknown JSON keys are skipped instead of failing
 * deserialization.
 */
package com.evdavio.apiclient.data.models.offers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OfferOptIn(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("description") val description: String?
)
