/*
 * Request body whose string ids Jackson maps to the JSON key ids.
 */
package com.evdavio.feature.evtavio.domain.models.request

import com.fasterxml.jackson.annotation.JsonProperty

data class BetsParams(
  @JsonProperty("ids") val ids: List<String>,
)
