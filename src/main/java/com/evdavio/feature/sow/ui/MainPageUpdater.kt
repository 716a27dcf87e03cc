/*
 * Returns a copy of the success state whose main page gets the given items, with its submit button
 * enabled exactly when haveAdditional is true.
 */
package com.evdavio.feature.sow.ui

/**
 * Replaces the main page items and the submit button state.
 */
internal class MainPageUpdater(
    private val updatedItems: List<MainPageUiState.MainItem>,
    private val haveAdditional: Boolean,
) : (SowUiState.Success) -> SowUiState.Success {

    override fun invoke(success: SowUiState.Success): SowUiState.Success {
        // Only the main page's items and submitButtonEnabled change. The top-level
        // submitButtonEnabled of Success keeps its old value.
        return success.copy(
            mainPage = success.mainPage.copy(
                items = updatedItems,
                submitButtonEnabled = haveAdditional,
            )
        )
    }
}
