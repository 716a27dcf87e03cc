/*
 * Single-field input carrying the lobby type for a game-category request.
 */
package com.evdavio.feature.casino.domain.models

import parcel.LobbyType

data class GetGameCategoriesInput(
    val lobbyType: LobbyType
)
