/*
 * Jackson-mapped push payload with an eligibility string and an optional map of string
 * descriptions, and unknown JSON fields are skipped.
 */
package com.evdavio.feature.renbelor.jalvedor.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcJalveDorPushModel(
    @JsonProperty("eligibility") val eligibility: String,
    @JsonProperty("descriptions") val descriptions: Map<String, String>?,
)
