package com.evdavio.tortavex

internal suspend fun runGenerate(
    viewModel: TortaVexViewModel,
) {
    // Only shows the confirmation; nothing is requested until it is confirmed.
    viewModel.dialogState.value = DialogState.Confirmation(
        title = viewModel.historyState.value.fileGenerationExplanation,
        yesText = viewModel.historyState.value.confirmationYes,
        noText = viewModel.historyState.value.confirmationNo,
    )
}
