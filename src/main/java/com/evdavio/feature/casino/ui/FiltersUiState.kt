/*
 * State of the filter screen, starting with the "All Categories" title, no groups, nothing loading
 * and an Idle event.
 */
package com.evdavio.feature.casino.ui

import app.casino.di.BottomRowState
import app.casino.di.FilterGroupState

internal data class FiltersUiState(
    val title: String = "All Categories",
    val errorMessage: String = "",
    val bottomState: BottomRowState = BottomRowState(),
    val groups: List<FilterGroupState> = emptyList(),
    val isLoading: Boolean = false,
    val showErrorDialog: Boolean = false,
    val event: UiEvent = UiEvent.Idle
)
