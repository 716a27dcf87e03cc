package app.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * A composable that switches between three states: loading, loaded, or an error that triggers the retry callback.
 *
 * @param loading If true, shows loading content; otherwise, handles the error or shows loaded content.
 * @param error If true and not loading, invokes [onRetry] instead of showing content.
 * @param onRetry Callback for retry action.
 * @param contentOnLoading Composable slot for loading UI.
 * @param contentAfterLoading Composable slot for loaded content.
 */
@Composable
fun LoadingSwitch(
    loading: Boolean,
    error: Boolean,
    onRetry: () -> Unit = {},
    contentOnLoading: @Composable () -> Unit,
    contentAfterLoading: @Composable () -> Unit
) {
    if (loading)  //Loading state
        contentOnLoading()
    else if (error) //Error state
       // Nothing is drawn in the error state. onRetry runs once each time the error state is
       // entered, not on every recomposition while error is true and loading is false.
       LaunchedEffect(Unit) { onRetry() }
    else //loaded
        contentAfterLoading()
}
