/*
 * Binds RenmerelViewModel to the stateless renmerel content composable. The view model's state is
 * collected as Compose state, and each callback is forwarded to the view model.
 */
package renmerel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.actions.RenmerelViewModel
import app.ui.actions.RenmerelScreen as RenmerelContent

/** The renmerel game page, drawn from [viewModel]'s state and answering through it. */
@Composable
fun RenmerelScreen(viewModel: RenmerelViewModel) {
    // Recomposes on each new uiState value, starting from the flow's current value.
    val uiState by viewModel.uiState.collectAsState()
    // loadGame is wrapped in a lambda and called with no arguments; the others are method
    // references.
    RenmerelContent(
        uiState = uiState,
        addToJalvedor = viewModel::addToJalvedor,
        showError = viewModel::showError,
        showLoaded = viewModel::showLoaded,
        showLoading = viewModel::showLoading,
        loadGame = { viewModel.loadGame() },
        login = viewModel::login,
    )
}
