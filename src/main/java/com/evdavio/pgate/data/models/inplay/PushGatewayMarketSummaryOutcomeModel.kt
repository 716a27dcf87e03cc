/*
 * Holds one outcome of a market summary, filled by Jackson from short JSON keys: ids tying it to
 * its event, market, market type and period, display text, withdrawn and hidden flags with version
 * counters, and the current price as a decimal and as text.
 */
package com.evdavio.pgate.data.models.inplay

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so a key absent from the JSON leaves 0, false or an empty string.
 */
class PushGatewayMarketSummaryOutcomeModel(
    @JsonProperty("oid")
    var outcomeId: Long = 0,

    @JsonProperty("eid")
    var eventId: Long = 0,

    @JsonProperty("mid")
    var marketId: Long = 0,

    @JsonProperty("mtid")
    var marketTypeId: Long = 0,

    @JsonProperty("d")
    var jalvedorTitle: String? = "",

    @JsonProperty("sd")
    var shortDescription: String? = "",

    @JsonProperty("w")
    var isWithdrawn: Boolean = false,

    @JsonProperty("h")
    var isHidden: Boolean = false,

    @JsonProperty("hv")
    var hiddenVersion: Long = 0,

    @JsonProperty("lpcv")
    var lastPriceChangeVersion: Long = 0,

    @JsonProperty("cpid")
    var currentPriceId: Long = 0,

    @JsonProperty("prd")
    var decimalPrice: Double = 0.0,

    @JsonProperty("pr")
    var formattedPrice: String? = "",

    @JsonProperty("pid")
    var periodId: Long = 0,

    @JsonProperty("ir")
    var isInRunning: Boolean = false,

    @JsonProperty("opId")
    var opponentId: Int = 0,

    @JsonProperty("oOpId")
    var optionalOpponentId: Int = 0,

    @JsonProperty("po")
    var ordinalPosition: Int = 0

)
