/*
 * Toggles one filter tag, then recounts the games for the new selection and refreshes the bottom
 * row, all in one state update. A second update then publishes FiltersChanged with the tags now
 * selected, so it must come after the first.
 */
package com.evdavio.feature.casino.ui

import kotlinx.coroutines.flow.update
import app.casino.di.FilterGroupState
import app.casino.di.TagState

internal suspend fun GameCollectionsViewModel.onTagClick(clickedTag: TagState) {
    _state.update { old ->
        val groups: List<FilterGroupState> = _state.value.groups.map { group ->
            if (group.id != clickedTag.groupId) {
                group
            } else {
                val tags = group.tags.map { tag ->
                    if (tag == clickedTag) {
                        // Only a tag equal to clickedTag flips. A stale clickedTag matches
                        // nothing, and the selection stays as it was.
                        tag.copy(isSelected = !clickedTag.isSelected)
                    } else {
                        tag
                    }
                }
                group.copy(tags = tags)
            }
        }

        val currentSelectedTags = GameCollectionsViewModel.getSelectedTags(groups)
        // The count is fetched inside the update lambda, which MutableStateFlow.update may rerun
        // if the state changes meanwhile, calling the use case again.
        val gamesCount = gamesCountUseCase(currentSelectedTags.map { it.id }).value
        old.copy(
            bottomState = old.bottomState.copy(
                numberOfGames = gamesCount,
                resetText = GameCollectionsViewModel.formatCountLabel(
                    count = gamesCount,
                    showText = old.bottomState.showText,
                    resultText = old.bottomState.resultText,
                    resultsText = old.bottomState.resultsText
                ),
                isResetEnabled = currentSelectedTags.any()
            ),
            groups = groups,
            isLoading = false
        )
    }

    _state.update { old ->
        old.copy(
            event = UiEvent.FiltersChanged(GameCollectionsViewModel.getSelectedTags(_state.value.groups))
        )
    }
}
