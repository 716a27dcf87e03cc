/*
 * Wraps an optional event scoreboard, read from the JSON key esb.
 */
package com.evdavio.feature.renbelor.zone.domain.api.models

import com.evdavio.apiclient.data.models.evtavio.scoreboard.EventScoreboard
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored, and esb may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcFinalEventScoreboard(
    @param:JsonProperty("esb") val esb: EventScoreboard?
)
