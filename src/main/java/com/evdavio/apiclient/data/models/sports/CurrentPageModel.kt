/*
 * Holds one page that Jackson maps from the JSON keys id, title, slug, body and children; only id
 * is declared non-null.
 */
package com.evdavio.apiclient.data.models.sports

import com.evdavio.apiclient.data.models.common.StaticPageModel
import com.fasterxml.jackson.annotation.JsonProperty

data class CurrentPageModel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("title") val title: String?,
    @JsonProperty("slug") val slug: String?,
    @JsonProperty("body") val body: String?,
    @JsonProperty("children") val children: List<StaticPageModel>?
)
