/*
 * Jackson-mapped jackpot ticker settings read from keys cs and ups, each defaulting to an empty
 * string when missing; the per-second increment stays text, not a number.
 */
package com.evdavio.pgate.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

data class PushGatewayJackpotTickerConfig(
    @JsonProperty("cs") val currencySign: String = "",
    @JsonProperty("ups") val incrementPerSecond: String = "",
) {
    /**
     * Prints the fields under their Kotlin names rather than their JSON keys.
     */
    override fun toString(): String =
        "PushGatewayJackpotTickerConfig(" +
            "currencySign=$currencySign, " +
            "incrementPerSecond=$incrementPerSecond)"
}
