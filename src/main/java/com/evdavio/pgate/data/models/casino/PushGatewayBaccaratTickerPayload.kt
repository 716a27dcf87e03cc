/*
 * Maps a baccarat ticker message's short JSON keys p and v to nullable integers, left null when
 * absent.
 */
package com.evdavio.pgate.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

data class PushGatewayBaccaratTickerPayload(
    @JsonProperty("p") val position: Int? = null,
    @JsonProperty("v") val value: Int? = null,
)
