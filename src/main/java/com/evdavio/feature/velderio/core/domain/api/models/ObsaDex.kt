package com.evdavio.feature.velderio.core.domain.api.models

import com.evdavio.feature.velderio.core.domain.api.models.obsadex.ObsaDexType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model to hold [ObsaDexType] data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ObsaDex(
    @JsonProperty("type") override val type: String,
    @JsonProperty("payload") val payload: ObsaDexType
) : ContentResponse.ContentType
