/*
 * Stacks a full-size web view and a centred loading overlay in one Box, inside a column that
 * starts at the top. The three states are read here, so a change to any of them recomposes this
 * layout. The URL state sets the page to load, the enabled state turns scroll interception on or
 * off, and the visible state shows or hides the overlay.
 */
package app.scoreboard.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.alrero.AlreRoViewModel
import app.ui.widgets.WebViewContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

@Composable
fun ScoreboardLayout(
    viewModel: AlreRoViewModel,
    titleState: State<String>,
    enabledState: State<Boolean>,
    visibleState: State<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxSize(1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(contentAlignment = Alignment.TopStart) {

            WebViewContent(
                modifier = Modifier.fillMaxSize(1.0f),
                url = titleState.value,
                onStateChange = remember(viewModel) { WebViewStateHandler(viewModel) },
                jsBridge = ScoreboardJsBridge(viewModel),
                interceptScroll = enabledState.value
            )

            // This Box is declared after the web view, so it is drawn on top of the page, centred
            // over it.
            Box(
                modifier = Modifier.size(68.dp).align(Alignment.Center).padding(20.dp)
            ) {
                // visibleState is the initialised flag, which is true from PAGE_STARTED until
                // PAGE_FINISHED.
                androidx.compose.animation.AnimatedVisibility(
                    visible = visibleState.value,
                    content = ScoreboardComposables.visibilityContent
                )
            }
        }
    }
}
