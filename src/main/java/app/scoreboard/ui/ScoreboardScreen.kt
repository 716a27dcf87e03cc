/*
 * Collects the view model's urlState, initialisedFlow and loadedFlow as Compose state. It passes
 * them to ScoreboardLayout as title, visible and enabled, wrapped in the themed container and a
 * Surface.
 */
package app.scoreboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.material3.Surface
import app.alrero.AlreRoViewModel
import app.ui.widgets.ThemedContainer

@Composable
fun ScoreboardContent(viewModel: AlreRoViewModel) {

    val titleState = viewModel.urlState.collectAsState()
    val visibleState = viewModel.initialisedFlow.collectAsState()
    val enabledState = viewModel.loadedFlow.collectAsState()

    ThemedContainer {

        Surface {

            ScoreboardLayout(viewModel, titleState, enabledState, visibleState)
        }
    }
}
