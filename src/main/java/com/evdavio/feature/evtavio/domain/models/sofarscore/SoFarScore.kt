/*
 * Jackson-mapped record of one score entry; JSON fields not declared here are skipped rather than
 * failing deserialization.
 */
package com.evdavio.feature.evtavio.domain.models.sofarscore

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * scoreResult is matched by constant name, such as "WIN"; by default Jackson rejects unrecognised
 * names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SoFarScore(
    @JsonProperty("address") val address: String,
    @JsonProperty("eventId") val eventId: Long,
    @JsonProperty("outcomeId") val outcomeId: Long?,
    @JsonProperty("legHash") val legHash: String?,
    @JsonProperty("scoreInfo") val scoreInfo: String,
    @JsonProperty("scoreCurrent") val scoreCurrent: Int?,
    @JsonProperty("scoreTarget") val scoreTarget: Int?,
    @JsonProperty("scoreResult") val scoreResult: ScoreResult?,
)
