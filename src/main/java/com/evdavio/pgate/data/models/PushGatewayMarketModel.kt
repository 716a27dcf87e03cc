/*
 * Maps a compact JSON price update for one market outcome, binding short keys such as mid, oid and
 * prd to readable property names.
 */
package com.evdavio.pgate.data.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Missing numbers default to zero and flags to false. Display strings default to null, except
 * formattedWasPrice, which defaults to an empty string yet still accepts null.
 */
data class PushGatewayMarketModel(
    @JsonProperty("mid")
    val marketId: Long = 0,
    @JsonProperty("oid")
    val outcomeId: Long = 0L,
    @JsonProperty("prid")
    val priceId: Long = 0L,
    @JsonProperty("pr")
    val displayPrice: String? = null,
    @JsonProperty("prd")
    val decimalPrice: Double = 0.0,
    @JsonProperty("fdp")
    val formattedDecimalPrice: String? = null,
    @JsonProperty("h")
    val isHidden: Boolean = false,
    @JsonProperty("ms")
    val marketStatus: Int = 0,
    @JsonProperty("os")
    val outcomeStatus: Int = 0,
    @JsonProperty("timestamp")
    val timestamp: Long = 0L,
    @JsonProperty("wasPrice")
    val wasPrice: Double = 0.0,
    @JsonProperty("formattedWasPrice")
    val formattedWasPrice: String? = ""
)
