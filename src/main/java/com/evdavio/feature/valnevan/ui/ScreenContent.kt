/*
 * Connects the view model and activity to ValneVanScreen: state flows in from the view model, and
 * each user action is passed back as a method reference, with only back navigation going to the
 * activity.
 */
package com.evdavio.feature.valnevan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
internal fun ScreenContent(
    viewModel: ValneVanViewModel,
    activity: ValneVanActivity,
) {
    // collectAsState subscribes while this composable is in composition, so each new state
    // triggers recomposition.
    val state by viewModel.state.collectAsState()

    ValneVanScreen(
        uiState = state,
        selfClosureClick = viewModel::onAccountCloseButtonClick,
        onBackPressed = activity::onBackPressed,
        onSuccessDialogDismissRequest = viewModel::onSuccessDialogDismiss,
        onErrorDialogDismissRequest = viewModel::onErrorDialogDismiss,
        onOpenUri = viewModel::onOpenUri,
        onUriOpened = viewModel::uriOpened,
    )
}
