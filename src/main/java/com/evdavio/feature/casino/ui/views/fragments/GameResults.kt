package com.evdavio.feature.casino.ui.views.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.casino.filter.FavouritesListEvent
import app.casino.filter.GameList
import com.evdavio.feature.casino.ui.FilterResultsViewModel

/** The filter results screen: the game list of the view model's state; list events go to [listeners]. */
@Composable
internal fun GameResults(viewModel: FilterResultsViewModel, listeners: (FavouritesListEvent) -> Unit) {
    val state = viewModel.uiState.collectAsState(initial = viewModel.state.value)
    GameList(uiState = state.value, onEvent = listeners)
}
