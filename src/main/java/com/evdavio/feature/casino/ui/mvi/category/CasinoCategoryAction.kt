/*
 * Actions are the commands the view model derives from screen intents and hands to the action
 * processor, which turns them into results.
 */
package com.evdavio.feature.casino.ui.mvi.category

sealed class CasinoCategoryAction {
    data class FavouriteSwitchAction(val gameId: Long, val isFavourite: Boolean) : CasinoCategoryAction()
    data class LoadGamesAction(
        val lobbySlug: String,
        val categoryUrl: String,
        val suppliers: List<String>
    ) : CasinoCategoryAction()

    /**
     * Carries the same fields as LoadGamesAction.
     */
    data class SubscribeToAccountChangesAction(
        val lobbySlug: String,
        val categoryUrl: String,
        val suppliers: List<String>
    ) : CasinoCategoryAction()
}
