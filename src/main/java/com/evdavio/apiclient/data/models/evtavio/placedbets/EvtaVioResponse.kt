/*
 * Maps one page of placed bets from JSON. Every field has a default, so missing keys give an empty
 * bet list and false flags.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key nextPage is read into isNextPageAvailable.
 */
data class EvtaVioResponse(
        @JsonProperty("bets")
        val bets: List<PlacedBet> = emptyList(),

        @JsonProperty("nextPage")
        val isNextPageAvailable: Boolean = false,

        @JsonProperty("showCashoutHelper")
        val showCashoutHelper: Boolean = false
)
