/*
 * Jackpot ticker message carrying a nullable value string and an optional nested config under key
 * c.
 */
package com.evdavio.pgate.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

data class PushGatewayJackpotTickerPayload(
    @JsonProperty("v") val value: String? = null,
    @JsonProperty("c") val config: PushGatewayJackpotTickerConfig? = null,
)
