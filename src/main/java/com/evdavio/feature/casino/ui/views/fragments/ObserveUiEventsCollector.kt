/*
 * Turns events carried in the view model's uiState into fragment actions: dismissing, opening the
 * filter results sheet, or reporting changed tags to the listener. Collection runs in the view
 * lifecycle's scope and restarts each time the view reaches STARTED. After each emitted state is
 * handled, resetEvent is called.
 */
package com.evdavio.feature.casino.ui.views.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdavio.feature.casino.ui.UiEvent
import com.evdavio.feature.casino.ui.resetEvent
import compat.collectFlow
import kotlinx.coroutines.launch

internal class ObserveUiEventsCollector(
    private val fragment: GameCollectionsFragment,
) {
    /**
     * Returns as soon as the coroutine is launched, and the collection itself runs inside that
     * coroutine.
     */
    suspend fun observeUIEvents() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.collectFlow(fragment.viewModel.uiState) { state ->
                    when (val event = state.event) {
                        UiEvent.Idle -> {}

                        is UiEvent.Close -> fragment.dismiss()
                        is UiEvent.ShowGames -> {
                            FilterResultsFragment.newInstance(
                                args = FilterResultsFragment.Args(
                                    lobby = fragment.args.lobby,
                                    translations = fragment.args.translations,
                                    tags = event.tags,
                                )
                            ).apply {
                                listener = fragment.listener
                                // The results sheet gets this fragment's listener and is shown on
                                // the activity's fragment manager under the tag GAME_RESULTS.
                                fragment.activity?.let { show(it.supportFragmentManager, "GAME_RESULTS") }
                            }
                            fragment.dismiss()
                        }

                        is UiEvent.FiltersChanged -> {
                            // The listener receives a new ArrayList built from the event's tags.
                            fragment.listener?.onItemsLoaded(ArrayList(event.tags))
                        }
                    }
                    fragment.viewModel.resetEvent()
                }
            }
        }
    }
}
