package com.evdavio.feature.sow.ui

sealed interface SowUiState {
    data object Loading : SowUiState
    /**
     * additionalPage may be null; the validating updater then keeps it null but still switches to
     * the additional page.
     */
    data class Success(
        val submitButtonEnabled: Boolean,
        val submitButton: String,
        val monthlyAverage: String,
        val howDoesItWork: String,
        val steps: List<String>,
        val showStepError: Boolean,
        val mainPage: MainPageUiState,
        val showAdditional: Boolean,
        val additionalPage: AdditionalPageUiState?,
        val page: SowPageUiState
    ) : SowUiState

    data class Error(val message: String) : SowUiState
}

/**
 * The whole screen: its title, whether it closes, the dialog over it and the page content.
 * Defaults give an untitled screen with no dialog that starts in Loading.
 */
data class SowUiState2(
    val pageTitle: String = "",
    val closeScreen: Boolean = false,
    val dialog: SowDialogUiState? = null,
    val content: SowUiState = SowUiState.Loading
)
