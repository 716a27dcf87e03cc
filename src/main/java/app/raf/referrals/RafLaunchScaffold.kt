/*
 * Wraps the launch screen in a swipe-to-refresh box whose indicator follows state.isLoading.
 * Inside it, RafLaunchBoxContent is built from the same state and callbacks.
 */
package app.raf.referrals

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.referral.RafLaunchState
import app.ui.widgets.SwipeToRefreshBox

class RafLaunchScaffold(val state: RafLaunchState, val onRefresh: () -> Unit,
                        val onTitleChange: (String) -> Unit,
                        val onRetry: () -> Unit,
                        val onRefer: () -> Unit) {

    @Composable
    operator fun invoke() {
        // Inside content, this is the box's BoxScope, which RafLaunchBoxContent needs to align its
        // banner. A new RafLaunchBoxContent is created on each recomposition.
        SwipeToRefreshBox(
            modifier = Modifier
                .semantics {}
                .fillMaxSize(),
            refreshing = state.isLoading,
            onRefresh = onRefresh,
            content = {
                RafLaunchBoxContent(
                    state = state,
                    onRefresh = onRefresh,
                    onTitleChange = onTitleChange,
                    onRetry = onRetry,
                    onRefer = onRefer
                ).invoke(this)
            }
        )
    }

}
