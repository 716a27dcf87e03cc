/*
 * Draws the offers area inside a box. It shows a retry view on network failure and otherwise the
 * offer list when content exists, plus a bottom banner on API failure and a dialog for opt-in
 * errors.
 */
package app.ui.offers

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.compose.RetryContent
import app.dialog.ErrorDialog
import app.offers.state.WelcomeOfferListViewState
import app.ui.widgets.MessageBanner
import com.evdavio.feature.offers.data.model.Offer
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
internal fun BoxScope.OffersRefreshContent(
    uiState: WelcomeOfferListViewState,
    onRefresh: () -> Unit,
    onOfferSelected: (Offer) -> Unit,
    onOfferDismissed: (Offer) -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    if (uiState.isNetworkError) {
        RetryContent.showRetry(onRefresh)
    } else if (uiState.content != null) {
        OffersList(uiState.content, onOfferSelected, onOfferDismissed, onPrimaryAction)
    }

    // This check is separate from the branch above, so the banner can appear over either the list
    // or the retry view; its action retries through onRefresh.
    if (uiState.isApiError) {
        MessageBanner(
            Modifier.fillMaxWidth(1.0f).align(Alignment.BottomStart),
            stringResource(R.string.will_be_available_later),
            stringResource(R.string.login_forgot_password_send),
            null,
            null,
            onRefresh
        )
    }
    // A null or empty message shows no dialog.
    if (!uiState.optInErrorMessage.isNullOrEmpty()) {
        val confirmText = stringResource(2132083307)
        // Both dismissing and confirming the dialog call onSecondaryAction.
        ErrorDialog(
            subtitle = uiState.optInErrorMessage,
            onDismiss = onSecondaryAction,
            description = confirmText,
            onClick = onSecondaryAction
        )
    }
}
