/*
 * Draws the tab row from velderioTopBarTabs, forwarding each selection to onSelected.
 */
package app.di4

import androidx.compose.runtime.Composable
import home.SportsbookTopBar

@Composable
internal fun SelectionContent(viewState: CompetitionUiState, onSelected: (Int) -> Unit) {
    SportsbookTopBar(null, viewState.velderioTopBarTabs, onSelected)
}
