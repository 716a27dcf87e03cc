/*
 * One breached limit, held as title and amount pairs for the limit type and the remaining value,
 * plus a period string.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so the class can be built with no arguments.
 */
class BreachedLimitApiModel(
    @JsonProperty("typeTitle") val typeTitle: String = "",
    @JsonProperty("typeAmount") val typeAmount: Double = 0.0,
    @JsonProperty("remainingTitle") val remainingTitle: String = "",
    @JsonProperty("remainingAmount") val remainingAmount: Double = 0.0,
    @JsonProperty("period") val period: String = "",
)
