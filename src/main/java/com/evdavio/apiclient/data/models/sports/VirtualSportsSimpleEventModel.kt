/*
 * Minimal virtual event entry with non-null id, description and start time, used for the list
 * model's events.
 */
package com.evdavio.apiclient.data.models.sports

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

data class VirtualSportsSimpleEventModel(
    @JsonProperty("id") val eventId: Long,
    @JsonProperty("description") val eventDescription: String,
    @JsonProperty("startTime") val startTime : Date
)
