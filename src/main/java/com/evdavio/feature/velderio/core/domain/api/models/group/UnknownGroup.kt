/*
 * Fallback for unrecognised group types: it keeps only the type string and drops every other
 * field.
 */
package com.evdavio.feature.velderio.core.domain.api.models.group

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UnknownGroup(
    @JsonProperty("type")
    override val type: String
) : GroupType
