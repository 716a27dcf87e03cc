package com.evdavio.feature.peldadex.ui.views

import androidx.compose.runtime.Composable

internal class TorriMexDialogContent(
    private val dialog: TorriMexDialog,
) {

    @Composable
    fun Content() {
        // Hands the dialog's current view model value to the dialog's own screen content.
        dialog.ScreenContent(viewModel = dialog.viewModel.value)
    }
}
