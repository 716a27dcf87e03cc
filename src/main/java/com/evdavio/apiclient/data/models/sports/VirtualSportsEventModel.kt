/*
 * Event model bound by Jackson to JSON keys that are snake_case, except startTime. No constructor
 * parameter has a default value, so each property, including the list of markets, is non-null.
 */
package com.evdavio.apiclient.data.models.sports

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class VirtualSportsEventModel(
    @JsonProperty("event_description")
    val eventDescription: String,
    @JsonProperty("event_id")
    val eventId: Long,
    @JsonProperty("startTime")
    val startTime: Date,
    @JsonProperty("sport_id")
    val sportId: Long,
    @JsonProperty("sport_slug")
    val sportSlug: String,
    @JsonProperty("sport_description")
    val sportDescription: String,
    @JsonProperty("markets")
    val markets: List<VirtualSportsMarketModel>,
)
