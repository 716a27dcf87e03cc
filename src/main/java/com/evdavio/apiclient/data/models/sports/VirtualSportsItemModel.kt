/*
 * Sport entry bound by Jackson. Only sportId and sportEventPathId have defaults (0L), and the JSON
 * key "slug" fills sportSlug and "eventstartTime" fills eventStartTime.
 */
package com.evdavio.apiclient.data.models.sports

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class VirtualSportsItemModel(
    @JsonProperty("sportId")
    val sportId: Long = 0L,
    @JsonProperty("sportEventPathId")
    val sportEventPathId: Long = 0L,
    @JsonProperty("description")
    val description: String,
    @JsonProperty("slug")
    val sportSlug: String,
    @JsonProperty("eventstartTime")
    val eventStartTime: Date
)
