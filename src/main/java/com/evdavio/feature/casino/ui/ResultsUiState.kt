package com.evdavio.feature.casino.ui

import com.evdavio.feature.casino.domain.models.Game
import app.casino.di.TagState

/**
 * Represents the UI state for the results screen, which includes information about games,
 * tags, lobbies, favourites, and various updates or loading progress.
 */
data class ResultsUiState(
    val titleTemplate: String = "",
    val title: String = "",
    val tags: List<TagState> = emptyList(),
    val games: List<Game> = listOf(),
    val nextPage: Int? = null,
    val isUpdating: Boolean = false,
    val favourites: List<Long>? = null,
    val lobby: String = "",
    val event: FilterScreenEvent = FilterScreenEvent.Idle,
    val isGameLaunching: Boolean = false,
    val maintenanceText: String = ""
)
