/*
 * Lobby input with a required favourites flag; lobby category may be omitted.
 */
package com.evdavio.feature.casino.domain.models

class GetCategoriesUseCaseInput(
    val lobbyType: String,
    val lobbyCategory: String = "",
    val isFavouritesAvailable: Boolean
)
