/*
 * Writes a translations state's strings into the search fragment's views: the query hint, the
 * results header texts, the count text and the empty-state label. A null state leaves the views
 * unchanged.
 */
package app.search.ui

import search.presentation.TranslationsPresentationModel

class CasinoSearchObserver(private val fragment: CasinoSearchFragment2) : (TranslationsPresentationModel?) -> Unit {

    override fun invoke(state: TranslationsPresentationModel?) {
        if (state == null) return
        fragment.searchViewModel
        fragment.binding.apply {
            searchView.apply {
                queryHint = state.casinoInputPlaceholder
                resultsHeader.apply {
                    firstText.text = state.casinoNoResultsMessage
                    secondText.text = state.casinoNoResultsTitle
                }
                countText.text = state.casinoNoRecentSearches
                emptyState.apply {
                    labelText.text = state.recentTitle
                }
            }
        }
    }
}
