/*
 * Simple ticker message mapped by Jackson; k defaults to 0 when missing, and every other field to
 * null.
 */
package com.evdavio.pgate.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

data class PushGatewaySimpleTickerPayload(
    @JsonProperty("cs") val currencySign: String? = null,
    @JsonProperty("k") val key: Int = 0,
    @JsonProperty("v") val value: String? = null,
    @JsonProperty("c") val config: SimpleTickerConfig? = null,
) {
    /**
     * The config part is rendered through SimpleTickerConfig's own toString, giving nested output.
     */
    override fun toString(): String =
        "PushGatewaySimpleTickerPayload(" +
            "currencySign=$currencySign, key=$key, value=$value, config=$config)"
}
