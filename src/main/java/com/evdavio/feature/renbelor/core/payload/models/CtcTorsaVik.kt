/*
 * Optional detail that a CtcCode may carry, built by Jackson from constructor parameters with
 * unknown keys skipped.
 */
package com.evdavio.feature.renbelor.core.payload.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key highLighted binds to the property highlighted, so both spellings must stay in step.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcTorsaVik(
    @param:JsonProperty("credit") val credit: String,
    @param:JsonProperty("description") val description: String,
    @param:JsonProperty("type") val type: String,
    @param:JsonProperty("highLighted") val highlighted: List<List<Boolean>>? = null,
)
