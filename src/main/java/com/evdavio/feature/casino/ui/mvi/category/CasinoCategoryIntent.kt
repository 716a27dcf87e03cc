/*
 * Intents are the screen's inputs; the view model maps each one to an action before processing.
 */
package com.evdavio.feature.casino.ui.mvi.category

sealed class CasinoCategoryIntent {
    data class FavouriteSwitchIntent(val gameId: Long, val isFavourite: Boolean) : CasinoCategoryIntent()
    /**
     * Carries no suppliers; it becomes a load with an empty supplier list.
     */
    data class InitialIntent(val lobbySlug: String, val categoryUrl: String) : CasinoCategoryIntent()
    data class RefreshGamesIntent(
        val lobbySlug: String,
        val categoryUrl: String,
        val suppliers: List<String>
    ) : CasinoCategoryIntent()
}
