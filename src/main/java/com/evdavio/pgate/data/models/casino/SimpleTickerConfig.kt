/*
 * Descriptive settings nested in a simple ticker message under key c; each short key maps to a
 * nullable string.
 */
package com.evdavio.pgate.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

data class SimpleTickerConfig(
    @JsonProperty("cs") val currencySign: String? = null,
    @JsonProperty("pt") val prizeType: String? = null,
    @JsonProperty("d") val description: String? = null,
) {
    /**
     * The config field of PushGatewaySimpleTickerPayload's string template is rendered through
     * this method.
     */
    override fun toString(): String =
        "SimpleTickerConfig(" +
            "currencySign=$currencySign, " +
            "prizeType=$prizeType, " +
            "description=$description)"
}
