package com.evdavio.feature.velderio.core.domain.api.models

import com.evdavio.feature.velderio.core.domain.api.models.group.GroupType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Class to hold a [GroupType] payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Group(
    @JsonProperty("type") override val type: String,
    @JsonProperty("payload") val payload: GroupType
) : ContentResponse.ContentType
