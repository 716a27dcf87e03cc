/*
 * Jackson-mapped tag with a required id and optional name and label, listed inside
 * FilterGroupModel.
 */
package com.evdavio.apiclient.data.models.casino.gamecollecions

import com.fasterxml.jackson.annotation.JsonProperty

data class FilterTagModel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String?,
    @JsonProperty("label") val label: String?
)
