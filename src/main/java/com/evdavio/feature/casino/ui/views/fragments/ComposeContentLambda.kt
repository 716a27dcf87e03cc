package com.evdavio.feature.casino.ui.views.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.casino.filter.GameList
import app.di.providers5.DismissCallback

@Composable
private fun FilterResultsFragment.ComposeContent() {
    val state by viewModel.state.collectAsState()

    // The list's events go to this fragment's handler (DismissCallback kind 8).
    GameList(uiState = state, onEvent = { DismissCallback(this, 8).invoke(it) })
}
