package app.scoreboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ProgressIndicator
import screen.SimpleScreen
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

object ScoreboardVisibilityContent {

    /**
     * Held in an object so every caller gets the same lambda.
     */
    val instance: @Composable (SimpleScreen.() -> Unit) = {

        ProgressIndicator(modifier = Modifier.size(38.dp))

    }
}
