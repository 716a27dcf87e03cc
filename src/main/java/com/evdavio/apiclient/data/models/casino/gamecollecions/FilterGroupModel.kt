/*
 * Jackson-mapped filter group with a non-null id, optional name and label, a list of its
 * FilterTagModel entries, and an expandable flag.
 */
package com.evdavio.apiclient.data.models.casino.gamecollecions

import com.fasterxml.jackson.annotation.JsonProperty

data class FilterGroupModel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String?,
    @JsonProperty("label") val label: String?,
    @JsonProperty("filterTags") val filterTags: List<FilterTagModel>,
    @JsonProperty("isExpandable") val isExpandable: Boolean
)
