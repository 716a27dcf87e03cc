/*
 * Jackson model of a collapsible group: a title, an expanded flag and nested rows, with unknown
 * JSON fields skipped.
 */
package com.evdavio.feature.velderio.core.domain.api.models.group

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Collapsible(
    @JsonProperty("type")
    override val type: String,
    @JsonProperty("payload")
    val payload: Payload
) : GroupType {

    /**
     * Rows are typed as GroupType, so each nested row is resolved again by its own type property.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Payload(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("expanded")
        val expanded: Boolean,
        @JsonProperty("rows")
        val rows: List<GroupType>
    )
}
