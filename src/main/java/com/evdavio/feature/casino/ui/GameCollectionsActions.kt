package com.evdavio.feature.casino.ui

import app.casino.di.FilterGroupState
import kotlinx.coroutines.flow.update

// The filter screen's callbacks (GameCollectionsContent) beside onTagClick: each one writes the
// next state or event.

internal fun GameCollectionsViewModel.onClose() = _state.update { it.copy(event = UiEvent.Close) }

/** Hands the currently selected tags on to the results screen. */
internal fun GameCollectionsViewModel.onShowGames() =
    _state.update { it.copy(event = UiEvent.ShowGames(GameCollectionsViewModel.getSelectedTags(it.groups))) }

/** Deselects every tag; reset stays disabled until a tag is picked again. */
internal fun GameCollectionsViewModel.onResetAll() = _state.update { old ->
    val groups = old.groups.map { group -> group.copy(tags = group.tags.map { it.copy(isSelected = false) }) }
    old.copy(
        groups = groups,
        bottomState = old.bottomState.copy(isResetEnabled = false),
        event = UiEvent.FiltersChanged(GameCollectionsViewModel.getSelectedTags(groups))
    )
}

internal fun GameCollectionsViewModel.onExpandCollapseGroup(group: FilterGroupState) = _state.update { old ->
    old.copy(groups = old.groups.map { if (it.id == group.id) it.copy(isExpanded = !it.isExpanded) else it })
}

/** Back to Idle once an event was handled, so it is not acted on twice. */
internal fun GameCollectionsViewModel.resetEvent() = _state.update { it.copy(event = UiEvent.Idle) }
