package com.evdavio.feature.casino.ui.views.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import gamelist.GameList

@Composable
private fun FilterResultsFragment.ComposeContent() {
    val state by viewModel.uiState.collectAsState()

    // The navigation icon dismisses this fragment.
    GameList(state = state, navIcon = { dismiss() })
}
