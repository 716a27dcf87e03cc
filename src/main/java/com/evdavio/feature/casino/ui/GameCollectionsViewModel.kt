/*
 * Holds the filter screen's FiltersUiState in _state. It offers the two use cases and the pure
 * helpers that onTagClick uses to toggle tags and relabel the bottom row.
 */
package com.evdavio.feature.casino.ui

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.casino.di.FilterGroupState
import app.casino.di.TagState
import app.casino.lobby.CasinoRepositoryUseCase as GetCasinoUseCase
import app.casino.lobby.GetCasinoRepositoryUseCase as GetGamesCountUseCase

internal class GameCollectionsViewModel @Inject constructor(
    internal val filtersUseCase: GetCasinoUseCase,
    internal val gamesCountUseCase: GetGamesCountUseCase
) : ViewModel() {

    companion object {
        /**
         * Collects the selected tags across all groups, in group order and then in tag order
         * within each group.
         */
        fun getSelectedTags(groups: List<FilterGroupState>): List<TagState> {
            return groups.map { group ->
                group.tags.filter { it.isSelected }
            }.flatten()
        }

        /**
         * With showText "Show", a count of 1 gives "Show 1 result". Any other count, zero
         * included, takes the plural text.
         */
        fun formatCountLabel(count: Int, showText: String, resultText: String, resultsText: String) =
            "$showText $count ${if (count == 1) resultText else resultsText}"

        const val initialCount = 0
    }

    internal val _state = MutableStateFlow(
        FiltersUiState()
    )
    val uiState: SharedFlow<FiltersUiState> = _state.asStateFlow()
    internal val state: MutableStateFlow<FiltersUiState> get() = _state

}
