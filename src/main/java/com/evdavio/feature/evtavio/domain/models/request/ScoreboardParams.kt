/*
 * Request body whose ids Jackson maps to the JSON key ids; unlike BetsParams, these ids are Long
 * values rather than strings.
 */
package com.evdavio.feature.evtavio.domain.models.request

import com.fasterxml.jackson.annotation.JsonProperty

data class ScoreboardParams(
  @JsonProperty("ids") val ids: List<Long>,
)
