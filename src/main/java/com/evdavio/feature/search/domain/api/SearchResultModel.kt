/*
 * Jackson maps a search response, filling tabs from the JSON "results" array, and every field can
 * be null.
 */
package com.evdavio.feature.search.domain.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SearchResultModel(
    @JsonProperty("type")
    val type: String?,
    @JsonProperty("tabbed")
    val tabbed: Boolean?,
    @JsonProperty("results")
    val tabs: List<TabModel>?
)
