package Ra

import androidx.compose.runtime.Composable
import app.compose.screen.MarkdownProvider
import app.compose4.ConditionalOverlay
import state.collectState

@Composable
internal fun JalvedorComposeContent(fragment: MiniJalvedorFragment) {
    // The overlay gets the collected header state, with null as its second argument.
    val headerState = fragment.viewModel.headerState.collectState()

    MarkdownProvider {
        ConditionalOverlay(headerState.value, null)
    }
}
