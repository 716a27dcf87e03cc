/*
 * Results come back from the action processor, and the reducer folds each one into the view state.
 */
package com.evdavio.feature.casino.ui.mvi.category

import app.casino.rows3.ComponentRow

sealed class CasinoCategoryResult {
    data class FavouriteSwitchResult(val gameId: Long, val isFavourite: Boolean) : CasinoCategoryResult()

    /**
     * Load progress for the category: Success carries the component rows and favourite game ids,
     * Failure the thrown error.
     */
    sealed class LoadResult : CasinoCategoryResult() {
        data class Failure(val error: Throwable) : LoadResult()
        object Idle : LoadResult()
        object Loading : LoadResult()
        object Refreshing : LoadResult()
        object Empty : LoadResult()
        data class Success(
            val components: ArrayList<ComponentRow>,
            val favouriteGames: List<Long>
        ) : LoadResult()
    }
}
