package com.evdavio.feature.sow.ui

/**
 * Defaults give an untitled screen with no dialog that starts in Loading.
 */
data class SowUiState(
    val pageTitle: String = "",
    val closeScreen: Boolean = false,
    val dialog: SowDialogUiState? = null,
    val content: SowContentUiState = SowContentUiState.Loading
)
