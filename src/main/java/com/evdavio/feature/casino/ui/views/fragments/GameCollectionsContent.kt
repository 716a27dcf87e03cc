/*
 * Renders the filter screen from the view model's state and sends each user action back to a
 * matching view model method, so the screen keeps no state of its own.
 */
package com.evdavio.feature.casino.ui.views.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import app.casino.filter.FilterScreen
import com.evdavio.feature.casino.ui.onClose
import com.evdavio.feature.casino.ui.onExpandCollapseGroup
import com.evdavio.feature.casino.ui.onResetAll
import com.evdavio.feature.casino.ui.onShowGames
import com.evdavio.feature.casino.ui.onTagClick
import kotlinx.coroutines.launch

@Composable
internal fun GameCollectionsContent(fragment: GameCollectionsFragment) {
    val state = fragment.viewModel.state.collectAsState()
    FilterScreen(
        uiState = state.value,
        onClose = fragment.viewModel::onClose,
        onShowGames = fragment.viewModel::onShowGames,
        onTagClick = { tag -> fragment.viewModel.viewModelScope.launch { fragment.viewModel.onTagClick(tag) } },
        onResetAll = fragment.viewModel::onResetAll,
        onExpandCollapseGroup = fragment.viewModel::onExpandCollapseGroup,
    )
}
