/*
 * Holds one timeline entry of three strings mapped from JSON properties; each defaults to empty
 * when not given.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline

import com.fasterxml.jackson.annotation.JsonProperty

data class TimelineItemModel(
    @JsonProperty("periodDescription") val periodDescription: String = "",
    @JsonProperty("clock") val clock: String = "",
    @JsonProperty("type") val type: String = ""
)
