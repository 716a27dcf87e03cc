/*
 * Models the user's gestures on the search screen as intents. Each intent carries the same fields
 * as the action with the matching name: term plus suppliers, clear, favourite toggle by game id,
 * and load more.
 */
package com.evdavio.feature.casino.ui.mvi.search

sealed class CasinoSearchIntent {
    data class OnSearchTermEnteredIntent(
        val term: String,
        val suppliers: List<String>
    ): CasinoSearchIntent()
    object ClearSearchIntent: CasinoSearchIntent()
    data class FavouriteSwitchIntent(
        val gameId: Long,
        val isFavourite: Boolean
    ): CasinoSearchIntent()
    object LoadMoreIntent: CasinoSearchIntent()
}
