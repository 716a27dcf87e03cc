package com.evdavio.feature.peldadex.ui.views

import androidx.compose.runtime.Composable

internal class TorriMexDialogContent(
    private val dialog: TorriMexDialog,
) {

    @Composable
    fun Content() {
        // Hands the dialog's view model to the dialog's own screen content.
        dialog.ScreenContent(vm = dialog.viewModel)
    }
}
