/*
 * Jackson-bound details attached to a code; credit, description and type have no default, and
 * unknown keys are ignored.
 */
package com.evdavio.feature.renbelor.core.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcTorsaVik(
    @JsonProperty("credit")
    val credit: String,
    @JsonProperty("description")
    val description: String,
    @JsonProperty("type")
    val type: String,
    @JsonProperty("highLighted")
    val highlighted: List<List<Boolean>>? = null,
)
