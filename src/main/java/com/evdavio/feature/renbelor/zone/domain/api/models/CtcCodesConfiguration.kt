/*
 * Jackson model listing CtcGroups entries under groups; the list is declared non-null and unknown
 * keys are ignored.
 */
package com.evdavio.feature.renbelor.zone.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcCodesConfiguration(
    @JsonProperty("groups")
    val groups: List<CtcGroups>
)
