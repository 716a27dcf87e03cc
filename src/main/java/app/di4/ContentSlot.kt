/*
 * Renders the app bar from viewState.appBarState in the home style, wiring only the retry slot.
 */
package app.di4

import app.actions.TaggedInvoker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import appbar.AppBarContent
import home.HomeTopBarStyle

@Composable
internal fun ContentSlot(viewState: CompetitionUiState, onRetry: TaggedInvoker) {
    AppBarContent(
        viewState.appBarState,
        HomeTopBarStyle,
        remember { {} },
        remember { {} },
        remember { {} },
        remember { {} },
        remember { {} },
        remember(onRetry) { { onRetry.invoke() } },
        null
    )
}
