/*
 * Catches any type name not mapped in ObsaDexType, keeping only that name and ignoring every other
 * key.
 */
package com.evdavio.feature.velderio.core.domain.api.models.obsadex

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UnknownObsaDex(
    @JsonProperty("type")
    override val type: String
): ObsaDexType
