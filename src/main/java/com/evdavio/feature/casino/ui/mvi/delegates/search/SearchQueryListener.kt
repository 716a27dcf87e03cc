/*
 * Relays SearchView text events to its SearchRowDelegate. Every edit goes into the delegate's
 * query stream for debounced search, and a submit closes the search row, restores the submitted
 * text and emits a search-term intent.
 */
package com.evdavio.feature.casino.ui.mvi.delegates.search

import androidx.appcompat.widget.SearchView
import android.view.View
import com.evdavio.feature.casino.ui.mvi.home.HomeIntent as CasinoHomeIntent

internal class SearchQueryListener(
    val delegate: SearchRowDelegate
) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        delegate.queryPublisher.onNext(newText)

        // Hides the tabs once the query has two or more characters; INVISIBLE keeps their layout
        // space, and nothing here shows them again.
        if (newText.length >= 2) {
            delegate.tabsContainer.setVisibility(View.INVISIBLE)
        }

        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // setSearchVisible resets the search and clears the field, so the query is written back
        // afterwards; passing false restores the text without firing another submit.
        delegate.setSearchVisible(false)
        delegate.searchTerm = query
        delegate.searchInput.setQuery(query, false)
        delegate.searchTerm = query
        delegate.searchTermEnteredPublisher.onNext(CasinoHomeIntent.SearchTermEnteredIntent(query))
        return true
    }

}
