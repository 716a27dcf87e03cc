/*
 * Jackson-mapped page of games, plus the next page number and the total entry count; all three are
 * declared nullable.
 */
package com.evdavio.apiclient.data.models.casino.gamecollecions

import com.evdavio.apiclient.data.models.casino.GameModel
import com.fasterxml.jackson.annotation.JsonProperty

data class FilterGamesModel(
    @JsonProperty("games") val games: List<GameModel>?,
    @JsonProperty("nextPage") val nextPage: Int?,
    @JsonProperty("totalEntries") val totalEntries: Int?
)
