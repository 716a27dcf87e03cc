/*
 * Wraps content in a pull-to-refresh Box and draws a spinner at the top center. The caller owns
 * the refreshing flag: onRefresh fires when a pull passes the trigger distance, and the spinner
 * stays shown while refreshing is true. SwipeToRefreshBox forwards to SwipeToRefresh and only
 * renames the resting offset parameter.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToRefresh(
    modifier: Modifier,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshTriggerDistance: Dp = PullRefreshDefaults.RefreshThreshold,
    refreshingOffset: Dp = PullRefreshDefaults.RefreshingOffset,
    content: @Composable BoxScope.() -> Unit
) {
    // The state is remembered across recompositions, so an ongoing pull survives redraws of this
    // box.
    val state = rememberPullRefreshState(
        refreshing,
        onRefresh,
        refreshTriggerDistance,
        refreshingOffset,
    )
    Box(modifier.pullRefresh(state)) {
        content()
        // The indicator is drawn after the content, so it sits above the content in the Box.
        PullRefreshIndicator(
            refreshing,
            state,
            Modifier.testTag("swipeToRefresh_indicator").align(Alignment.TopCenter),
        )
    }
}

/** The pull-to-refresh box of the screens: [SwipeToRefresh] with the spinner resting at [indicatorOffset]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToRefreshBox(
    modifier: Modifier,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    indicatorOffset: Dp = PullRefreshDefaults.RefreshingOffset,
    content: @Composable BoxScope.() -> Unit
) = SwipeToRefresh(modifier, refreshing, onRefresh, refreshingOffset = indicatorOffset, content = content)
