/*
 * Reacts to one-shot screen events carried in the view model's UI state while the fragment's view
 * is at least started. Depending on the event, it shows the game collections fragment in place of
 * this one, passes changed tags to the listener, or dismisses. After every emission, including
 * Idle, the event in the view model's state is set back to Idle so a handled event is cleared
 * rather than left pending.
 */
package com.evdavio.feature.casino.ui.views.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdavio.feature.casino.ui.FilterScreenEvent
import compat.collectFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun FilterResultsFragment.observeUIEvents() {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection stops when the view drops below STARTED and restarts from the current state
        // when it returns.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectFlow(viewModel.uiState) { uiState ->
                when (val event = uiState.event) {
                    is FilterScreenEvent.OpenFilters -> {
                        val args = this@observeUIEvents.args

                        // The new fragment gets this fragment's lobby and translations plus the
                        // event's tags, and takes over the same listener.
                        GameCollectionsFragment.newInstance(
                            GameCollectionsFragment.Args(
                                lobby = args.lobby,
                                translations = args.translations,
                                tags = event.tags,
                            ),
                        ).apply {
                            this.listener = this@observeUIEvents.listener
                            this@observeUIEvents.activity?.supportFragmentManager?.let { fm ->
                                show(fm, "GAME_COLLECTIONS")
                            }
                        }

                        // Dismisses this fragment only after the collections fragment has been set
                        // up and, if an activity is attached, shown.
                        dismiss()
                    }
                    is FilterScreenEvent.FiltersChanged -> {
                        // The tags are copied into a new ArrayList before being handed on.
                        listener?.onItemsLoaded(ArrayList(event.tags))
                    }
                    is FilterScreenEvent.Close -> {
                        dismiss()
                    }
                    is FilterScreenEvent.Idle -> {}
                }

                viewModel.state.update {
                    it.copy(
                        event = FilterScreenEvent.Idle,
                    )
                }
            }
        }
    }
}
