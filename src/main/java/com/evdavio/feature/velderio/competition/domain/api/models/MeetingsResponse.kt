/*
 * Jackson models for a sport's meetings page, holding breadcrumbs, a top bar and tabs; unknown
 * JSON fields are skipped at every level.
 */
package com.evdavio.feature.velderio.competition.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MeetingsResponse(
    @JsonProperty("breadcrumbs")
    val breadcrumbs: ArrayList<String>,
    @JsonProperty("topbar")
    val topBar: TopBar,
    @JsonProperty("tabs")
    val tabs: ArrayList<Tab>
) {

    /**
     * The nested classes repeat ignoreUnknown because the outer class's annotation does not cover
     * them.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Tab(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("key")
        val key: Int,
        @JsonProperty("default")
        val default: Boolean,
        @JsonProperty("url")
        val url: String
    )

    /**
     * Only the title is read from the topbar object.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class TopBar(
        @JsonProperty("title")
        val title: String
    )
}
