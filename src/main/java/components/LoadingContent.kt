package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Shows shimmerContent while loading and content once loaded. A failed load shows nothing here and
 * hands over to onError once.
 */
@Composable
fun LoadingContent(
    isLoading: Boolean,
    isError: Boolean,
    onError: () -> Unit,
    shimmerContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    when {
        isLoading -> shimmerContent()
        isError -> LaunchedEffect(Unit) { onError() }
        else -> content()
    }
}
