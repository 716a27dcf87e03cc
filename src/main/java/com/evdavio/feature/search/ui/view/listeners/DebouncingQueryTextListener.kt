/*
 * Runs a callback with the search text only after typing pauses for 500 ms. Each text change
 * cancels the pending coroutine in the lifecycle's scope and starts a new delayed one, so only the
 * last change in a burst gets through.
 */
package com.evdavio.feature.search.ui.view.listeners

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val onDebouncingQueryTextChange: (String) -> Unit
) : SearchView.OnQueryTextListener {

    private val coroutineScope = lifecycle.coroutineScope

    private var debounceJob: Job? = null

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(query: String?): Boolean {
        debounceJob?.cancel()

        debounceJob =
            coroutineScope.launch {
                query?.let {
                    // A null query still cancels the earlier pending job, but its own coroutine
                    // does nothing.
                    delay(SEARCH_QUERY_DEBOUNCE_MS)
                    onDebouncingQueryTextChange(query)
                }
            }
        return false
    }

    companion object {
        private const val SEARCH_QUERY_DEBOUNCE_MS = 500L
    }
}
