/*
 * JSON body that sends the game session id as "game_session_id".
 */
package com.evdavio.feature.renbelor.casino.domain.api

import com.fasterxml.jackson.annotation.JsonProperty

data class CtcCasinoFinishGameBody(
    @get:JsonProperty("game_session_id")
    val gameSessionId: String
)
