package Ra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose.screen.MarkdownProvider
import app.compose4.showOverlay
import renbelor.jalvedor.JalveDorHeaderViewModel

@Composable
internal fun JalvedorComposeContent(viewModel: JalveDorHeaderViewModel) {
    // The overlay gets the collected header state, with the default modifier.
    val headerState = viewModel.headerState.collectAsState()

    MarkdownProvider {
        showOverlay(headerState.value)
    }
}
