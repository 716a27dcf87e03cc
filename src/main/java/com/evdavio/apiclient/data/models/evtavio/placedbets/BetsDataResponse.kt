/*
 * Carries the list of placed bets read from the JSON field "bets".
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import com.fasterxml.jackson.annotation.JsonProperty

data class BetsDataResponse(
    @param:JsonProperty("bets")
    val bets: List<PlacedBet>,
)
