/*
 * Pairs a game id with a Boolean favourite state for that game.
 */
package com.evdavio.feature.casino.domain.models

data class SwitchFavouriteGameData(
  val gameId: Long,
  val isFavourite: Boolean,
)
