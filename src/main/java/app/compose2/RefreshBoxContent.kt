/*
 * Chooses the body of the refresh box from the view state and overlays an error banner when the
 * API call failed. The banner check is separate from the body chain, so the banner can appear over
 * the retry content, the section or the wallet screen. BoxScope is the receiver so the banner can
 * align to the box's bottom start.
 */
package app.compose2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.RetryContent
import app.offers.state.WalletListViewState
import app.ui.widgets.MessageBanner

@Composable
fun BoxScope.RefreshBoxContent(
    state: WalletListViewState,
    loadingAction: () -> Unit,
    errorAction: () -> Unit,
    itemAction: () -> Unit
) {
    // Earlier checks win: a network error hides the other bodies, and if no check applies and
    // content is null, nothing is drawn.
    if (state.isNetworkError) {
        RetryContent(loadingAction)
    } else if (state.isDefaultWalletNotFoundError) {
        Section(onSyncClick = itemAction)
    } else state.content?.let {
        WalletScreen(
                content = it, onClick = errorAction
        )
    }

    if (state.isApiError) {
        MessageBanner(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            title = stringResource(id = R.string.dialog_general_error_title),
            text = stringResource(id = R.string.message_unknown_error),
            null,
            null,
            onAction = loadingAction
        )
    }
}
