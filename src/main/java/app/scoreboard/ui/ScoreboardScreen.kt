package app.scoreboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import components.SurfaceContainer
import app.alrero.AlreRoViewModel
import app.ui.widgets.ThemedContainer

@Composable
fun ScoreboardContent(viewModel: AlreRoViewModel) {

    val titleState = viewModel.urlState.collectAsState()
    // The initialised flag shows the spinner, and the tab-selection flag enables the web view.
    val visibleState = viewModel.initialisedState.collectAsState()
    val enabledState = viewModel.loadedState.collectAsState()

    ThemedContainer {

        SurfaceContainer {

            ScoreboardLayout(viewModel, titleState, enabledState, visibleState)
        }
    }
}
