/*
 * Fills the home top bar's three slots with the retry-capable app bar, the title that toggles the
 * shared expanded flag, and the tab row, passing null last.
 */
package app.di4

import app.actions.TaggedInvoker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.home.topappbar.HomeTopAppBar

@Composable
internal fun BannerContent(
    viewState: CompetitionUiState,
    onRetry: TaggedInvoker,
    expanded: MutableState<Boolean>,
    onSelected: (Int) -> Unit
) {
    HomeTopAppBar(
        { ContentSlot(viewState, onRetry) },
        { ExpandableTextContent(viewState, expanded) },
        { SelectionContent(viewState, onSelected) },
        null
    )
}
