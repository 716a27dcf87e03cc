package com.evdavio.feature.valnevan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
internal fun ScreenContent(
    viewModel: ValneVanViewModel,
    activity: ValneVanActivity,
) {
    // Each new state emission recomposes the screen below.
    val state by viewModel.state.collectAsState()

    ValneVanScreen(
        state = state,
        onCloseAccountClick = viewModel::onAccountCloseButtonClick,
        onBackClick = activity::onBackPressed,
        onSuccessDismiss = viewModel::onSuccessDialogDismiss,
        onErrorDismiss = viewModel::onErrorDialogDismiss,
        onOpenUri = viewModel::onOpenUri,
        onUriOpened = viewModel::uriOpened,
    )
}
