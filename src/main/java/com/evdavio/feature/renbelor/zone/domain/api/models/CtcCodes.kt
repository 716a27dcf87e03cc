/*
 * Jackson model of one code entry, giving its order position and title and ignoring unknown JSON
 * keys.
 */
package com.evdavio.feature.renbelor.zone.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcCodes(
    @JsonProperty("order")
    val order: Int,

    @JsonProperty("title")
    val title: String
)
