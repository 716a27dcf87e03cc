/*
 * Holds an immutable snapshot of what the search screen shows: loading flags, error text, the
 * current items and the paging state for the active term.
 */
package com.evdavio.feature.casino.ui.mvi.search

import app.casino2.GamePresenterModel

data class CasinoSearchViewState(
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val errorMessage: String?,
    val items: List<GamePresenterModel>?,
    val totalCount: Int,
    val searchTerm: String,
    val hasNextPage: Boolean,
    val isNewSearch: Boolean
) {
    companion object {
        /**
         * Starting state: nothing is loading, there is no error, items is null rather than an
         * empty list, the count is 0, the term is blank, and there is no next page and no new
         * search.
         */
        fun idle() = CasinoSearchViewState(
            false, false, null, null, 0, "", false, false
        )
    }
}
