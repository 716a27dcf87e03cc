/*
 * Carries a single id, bound by Jackson to the JSON field "id".
 */
package com.evdavio.pgate.data.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PushGatewayCoolOffRegulatoryLimitModel(
    @JsonProperty("id") val id: Long
)
