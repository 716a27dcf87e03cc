package app.scoreboard.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.M_2
import androidx.compose.foundation.layout.Q_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.alrero.AlreRoViewModel
import widgets.WebViewContent

@Composable
fun ScoreboardLayout(
    viewModel: AlreRoViewModel,
    titleState: State<String>,
    enabledState: State<Boolean>,
    visibleState: State<Boolean>
) {
    Column(
        modifier = Q_2.d(Modifier, 1.0f),
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.Start
    ) {
        Box(contentAlignment = Alignment.TopStart) {

            // The url comes from titleState despite its name.
            WebViewContent(
                modifier = Q_2.d(Modifier, 1.0f),
                url = titleState.value,
                onWebViewState = remember(viewModel) { WebViewStateHandler(viewModel) },
                jsBridge = ScoreboardJsBridge(viewModel),
                enabled = enabledState.value
            )

            // Declared after the web view, so Box draws the spinner on top of it.
            Box(
                modifier = M_2.f(
                    Q_2.p(Modifier, 68f).align(Alignment.Center), 20f
                )
            ) {
                // visibleState is the initialised flag, which is true from INITIALISED until
                // LOADED.
                AnimatedVisibility(
                    visible = visibleState.value,
                    content = ScoreboardComposables.visibilityContent
                )
            }
        }
    }
}
