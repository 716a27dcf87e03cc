/*
 * Wraps SectionLayout in ThemeContent so the whole competition screen, top bar and body, draws
 * with the app theme, passing every argument through unchanged.
 */
package app.di4

import app.actions.TaggedInvoker
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.enums.OverviewSelectionListener
import app.theme.ThemeContent

@Composable
internal fun SectionHost(viewState: CompetitionUiState, onSelected: (Int) -> Unit, modifier: Modifier, onRetry: TaggedInvoker, itemCallbacks: OverviewSelectionListener) {
    ThemeContent {
        SectionLayout(viewState, onSelected, modifier, onRetry, itemCallbacks)
    }
}
