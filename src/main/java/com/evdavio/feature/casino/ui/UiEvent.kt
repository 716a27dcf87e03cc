/*
 * Events carried in FiltersUiState's event field, with Idle as the default.
 */
package com.evdavio.feature.casino.ui

import app.casino.di.TagState

internal sealed class UiEvent {
    data object Idle : UiEvent()
    data object Close : UiEvent()
    data class FiltersChanged(val tags: List<TagState>) : UiEvent()

    data class ShowGames(val tags: List<TagState>) : UiEvent()
}
