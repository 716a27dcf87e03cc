/*
 * Applies an edit to the screen's content only while it is Success; Loading and Error content are
 * left as they are and the edit is skipped.
 */
package com.evdavio.feature.sow.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal object SowStateUpdater {

    // Replaces the content only while the screen shows loaded data.
    fun updateContent(
        state: MutableStateFlow<SowUiState2>,
        newState: (SowUiState.Success) -> SowUiState,
    ) {
        val content = state.value.content
        if (content is SowUiState.Success) {
            state.update {
                it.copy(
                    content = newState(content),
                )
            }
        }
    }
}
