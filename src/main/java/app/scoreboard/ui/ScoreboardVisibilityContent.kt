package app.scoreboard.ui

import androidx.compose.foundation.layout.Q_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ProgressIndicator
import screen.SimpleScreen

object ScoreboardVisibilityContent {

    /**
     * Held in an object so every caller gets the same lambda.
     */
    val instance: @Composable (SimpleScreen.() -> Unit) = {

        ProgressIndicator(modifier = Q_2.p(Modifier, 38f))

    }
}
