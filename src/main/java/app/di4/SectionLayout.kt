/*
 * Lays out the competition screen as a top bar above a scrolling body, both reading the same
 * viewState.
 */
package app.di4

import app.actions.TaggedInvoker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.enums.OverviewSelectionListener
import home.HomeLayout

@Composable
internal fun SectionLayout(
    viewState: CompetitionUiState, onSelected: (Int) -> Unit, modifier: Modifier, onRetry: TaggedInvoker,
    itemCallbacks: OverviewSelectionListener
) {
    // Owned here so the title tap in the top bar and the banner in the body share one flag; it
    // starts collapsed.
    val expanded = remember { mutableStateOf(false) }
    HomeLayout(
        { BannerContent(viewState, onRetry, expanded, onSelected) },
        modifier,
        { paddingValues -> WidgetListContent(paddingValues, viewState, itemCallbacks, expanded) }
    )
}
