/*
 * Holds everything the category screen renders, from component rows to loading and error flags.
 */
package com.evdavio.feature.casino.ui.mvi.category

import app.casino.rows3.ComponentRow

data class CasinoCategoryViewState(
    val components: List<ComponentRow>,
    val errorMessage: String?,
    val isSyncingWithRemote: Boolean,
    val showError: Boolean,
    val showLoading: Boolean,
    val favouriteGames: List<Long>,
    val mustScrollToTop: Boolean
) {
    companion object {
        /**
         * Starting state: nothing loaded yet, loading shown, no error, and a scroll to top
         * requested.
         */
        fun idle(): CasinoCategoryViewState = CasinoCategoryViewState(emptyList(), null, false, false, true, emptyList(), true)
    }
}
