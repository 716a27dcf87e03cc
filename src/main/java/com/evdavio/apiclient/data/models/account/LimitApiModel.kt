/*
 * Holds one API limit: a type and a period, each with a label, plus an amount and a remaining
 * value, each bound to its JSON key by Jackson.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonProperty

class LimitApiModel(
    @JsonProperty("type") val type: String = "",
    @JsonProperty("typeLabel") val typeLabel: String = "",
    @JsonProperty("period") val period: String = "",
    @JsonProperty("periodLabel") val periodLabel: String = "",
    @JsonProperty("amount") val amount: Double = 0.0,
    @JsonProperty("remaining") val remaining: Double = 0.0
)
