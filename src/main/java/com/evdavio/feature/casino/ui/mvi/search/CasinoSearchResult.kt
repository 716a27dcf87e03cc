/*
 * Describes what search work can return: an outcome for a fresh search, an outcome for loading a
 * further page, or a favourite change. Both outcome families carry the same success fields, so
 * consumers can tell a new result list from an appended page only by which sealed family the value
 * belongs to.
 */
package com.evdavio.feature.casino.ui.mvi.search

import app.casino2.GamePresenterModel

sealed class CasinoSearchResult {
    sealed class SearchOutcome: CasinoSearchResult() {
        data class Failure(val error: Throwable): SearchOutcome()
        object SearchEmpty: SearchOutcome()
        /**
         * gameList is a mutable ArrayList, so any holder of this result can change the list it
         * carries. hasNextPage is the flag that tells whether another page may be requested after
         * this one.
         */
        data class Success(
            val gameList: ArrayList<GamePresenterModel>,
            val searchTerm: String,
            val totalCount: Int,
            val hasNextPage: Boolean
        ): SearchOutcome()
    }

    sealed class LoadMoreOutcome: CasinoSearchResult() {
        data class Failure(val error: Throwable): LoadMoreOutcome()
        object LoadMoreEmpty: LoadMoreOutcome()
        data class Success(
            val gameList: ArrayList<GamePresenterModel>,
            val searchTerm: String,
            val totalCount: Int,
            val hasNextPage: Boolean
        ): LoadMoreOutcome()
    }
    data class FavouriteSwitchResult(
        val gameId: Long,
        val isFavourite: Boolean
    ): CasinoSearchResult()
}
