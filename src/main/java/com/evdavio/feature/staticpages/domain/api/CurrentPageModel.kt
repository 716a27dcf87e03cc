/*
 * Holds one static page read by Jackson from the JSON keys id, title, slug, body and children;
 * only id is non-null.
 */
package com.evdavio.feature.staticpages.domain.api

import com.evdavio.apiclient.data.models.common.StaticPageModel
import com.fasterxml.jackson.annotation.JsonProperty

data class CurrentPageModel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("title") val title: String?,
    @JsonProperty("slug") val slug: String?,
    @JsonProperty("body") val body: String?,
    @JsonProperty("children") val children: List<StaticPageModel>?
)
