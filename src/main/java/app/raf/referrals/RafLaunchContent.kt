/*
 * Picks what fills the refresh box for a RafLaunchState: a retry view on network error, otherwise
 * the launch content once it is present. An error banner is added along the bottom on API errors.
 */
package app.raf.referrals

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.referral.RafLaunchState
import app.ui.widgets.MessageBanner

class RafLaunchBoxContent(
    val state: RafLaunchState,
    val onRefresh: () -> Unit,
    val onTitleChange: (String) -> Unit,
    val onRetry: () -> Unit,
    val onRefer: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        val launch = state.content
        // A network error wins over loaded content. With no error and null content, nothing is
        // drawn here.
        when {
            state.isNetworkError -> RetryContent(onRefresh)
            launch != null -> {
                // This runs during composition, so it fires again on every recomposition of this
                // branch.
                onTitleChange(launch.title)
                // The content's refresh goes to onRetry, while the retry view and the banner use
                // onRefresh.
                RafLaunchContent(
                    launch = launch,
                    onRefer = onRefer,
                    onRefresh = onRetry
                )
            }
        }
        // This is checked apart from the when, so the banner can overlay either branch or an empty
        // box.
        if (state.isApiError) {
            MessageBanner(
                modifier = with(scope) {
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart)
                },
                message = stringResource(R.string.GENERAL_CONNECT_TO_SERVER_ERROR_MESSAGE),
                actionLabel = stringResource(R.string.GENERAL_RELOAD),
                onAction = onRefresh
            )
        }
    }
}
