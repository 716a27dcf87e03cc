/*
 * Holds one final event read from JSON by Jackson: description, start time, two team descriptions,
 * an optional scoreboard and a flag that disables the scoreboard.
 */
package com.evdavio.feature.renbelor.zone.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, and the start time stays a raw string.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcFinalEvent(
    @param:JsonProperty("eventDescription")
    val eventDescription: String,
    @param:JsonProperty("eventStartTime")
    val eventStartTime: String,
    @param:JsonProperty("teamADescription")
    val teamADescription: String,
    @param:JsonProperty("teamBDescription")
    val teamBDescription: String,
    @param:JsonProperty("scoreboard")
    val scoreboard: CtcFinalEventScoreboard?,
    @param:JsonProperty("disableScoreboard")
    val disableScoreboard: Boolean
)
