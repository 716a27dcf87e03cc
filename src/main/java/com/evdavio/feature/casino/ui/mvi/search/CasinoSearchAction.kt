/*
 * Lists the work the search screen can ask for: running a search with a term and supplier filters,
 * clearing it, toggling one game's favourite flag by id, and loading the next page.
 */
package com.evdavio.feature.casino.ui.mvi.search

sealed class CasinoSearchAction {
    data class SearchAction(val term: String, val suppliers: List<String>): CasinoSearchAction()
    object ClearSearchAction: CasinoSearchAction()
    data class FavouriteSwitchAction(
        val gameId: Long,
        val isFavourite: Boolean
    ): CasinoSearchAction()
    object LoadMoreAction: CasinoSearchAction()
}
