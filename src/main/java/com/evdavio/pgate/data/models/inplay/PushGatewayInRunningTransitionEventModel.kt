/*
 * Carries the sport and event ids from JSON keys sId and eId, zero when absent.
 */
package com.evdavio.pgate.data.models.inplay

import com.fasterxml.jackson.annotation.JsonProperty

data class PushGatewayInRunningTransitionEventModel(
    @JsonProperty("sId")
    val sportId: Long = 0L,
    @JsonProperty("eId")
    val eventId: Long = 0L
)
