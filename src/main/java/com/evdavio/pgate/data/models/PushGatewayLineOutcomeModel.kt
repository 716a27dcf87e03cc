/*
 * Holds one outcome line, pairing outcome and market text with price, visibility and status
 * values, for Jackson to read from JSON under keys that match the property names.
 */
package com.evdavio.pgate.data.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property has a default, so a missing key leaves zero, false or an empty string. As a data
 * class, instances compare by value and can be copied with changes.
 */
data class PushGatewayLineOutcomeModel(
    @JsonProperty("outcomeId")
    val outcomeId: Long = 0L,
    @JsonProperty("outcomeKey")
    val outcomeKey: String = "",
    @JsonProperty("outcomeDescription")
    val outcomeDescription: String = "",
    @JsonProperty("marketDescription")
    val marketDescription: String = "",
    @JsonProperty("priceId")
    val priceId: Long = 0L,
    @JsonProperty("fractionalPrice")
    val fractionalPrice: String = "",
    @JsonProperty("decimalPrice")
    val decimalPrice: Double = 0.0,
    @JsonProperty("hidden")
    val hidden: Boolean = false,
    @JsonProperty("marketStatus")
    val marketStatus: Int = 0,
    @JsonProperty("outcomeStatus")
    val outcomeStatus: Int = 0,
    @JsonProperty("mblDistance")
    val mblDistance: Int = 0,
    @JsonProperty("eventId")
    val eventId: Long = 0L,
    @JsonProperty("marketTypeId")
    val marketTypeId: Long = 0L,
    @JsonProperty("periodId")
    val periodId: Long = 0L,
)
