/*
 * Switches the view model's dialog to a confirmation whose title and yes/no labels come from the
 * current history state, without making any suspending call.
 */
package com.evdavio.tortavex

import com.evdavio.tortavex.TortaVexViewModel.DialogState

internal suspend fun runGenerate(
    viewModel: TortaVexViewModel,
) {
    viewModel.dialogState.value = DialogState.Confirmation(
        title = viewModel.historyState.value.confirmationTitle,
        yes = viewModel.historyState.value.confirmationYes,
        no = viewModel.historyState.value.confirmationNo,
    )
}
