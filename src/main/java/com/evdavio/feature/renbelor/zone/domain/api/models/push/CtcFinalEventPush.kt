package com.evdavio.feature.renbelor.zone.domain.api.models.push

import com.evdavio.feature.renbelor.zone.domain.api.models.CtcFinalEventScoreboard
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Mirrors the `finalEvent` block of a zone push.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcFinalEventPush(
    @JsonProperty("eventDescription")
    val eventDescription: String? = null,
    @JsonProperty("eventStartTime")
    val eventStartTime: String? = null,
    @JsonProperty("teamADescription")
    val teamADescription: String? = null,
    @JsonProperty("teamBDescription")
    val teamBDescription: String? = null,
    @JsonProperty("scoreboard")
    val scoreboard: CtcFinalEventScoreboard? = null,
)
