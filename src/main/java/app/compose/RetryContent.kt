/*
 * Error screen with a retry action: a vertically scrolling column holding the SadCloudError view
 * with the footer under it.
 */
package app.compose

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.SadCloudError

object RetryContent {

    /** The call form its callers write: RetryContent(onClick = ...). */
    @Composable
    operator fun invoke(onClick: () -> Unit) = showRetry(onClick)

    @Composable
    fun showRetry(
        onRetry: () -> Unit
    ) {
        // Scrolling keeps the footer reachable when the error view and the footer together are
        // taller than the space given; the remembered state keeps the position across
        // recompositions.
        Column(
            modifier = Modifier
                .verticalScroll(
                    rememberScrollState()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This child alone is centered. It fills the width and is painted with the theme
            // background, and its 40 dp top padding sits inside the painted area; onRetry is
            // passed straight through.
            SadCloudError(
                modifier = Modifier
                    .align(
                        Alignment.CenterHorizontally
                    )
                    .fillMaxWidth(1.0f)
                    .background(
                        color = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor(),
                        shape = RectangleShape
                    )
                    .padding(top = 40.dp),
                onRetry = onRetry
            )
            // Footer draws nothing in inspection mode, so previews show only the error view.
            Footer.render()
        }
    }

}
