/*
 * Jackson-bound tab of search results: a title and a nullable result list.
 */
package com.evdavio.feature.search.domain.api

import com.fasterxml.jackson.annotation.JsonProperty

data class TabModel(
    @JsonProperty("tabTitle")
    val tabTitle: String?,
    @JsonProperty("results")
    val results: List<TabResultModel>?
)
