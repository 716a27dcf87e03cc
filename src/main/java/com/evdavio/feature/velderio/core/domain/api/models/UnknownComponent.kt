package com.evdavio.feature.velderio.core.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An unknown component to handle new content types.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UnknownComponent(
    @JsonProperty("type") override val type: String
) : ContentResponse.ContentType
