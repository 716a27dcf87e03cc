package app.scoreboard.ui

import androidx.compose.runtime.Composable
import screen.SimpleScreen

object ScoreboardComposables {

    /**
     * Points at the shared spinner lambda so callers reuse one instance.
     */
    val visibilityContent: @Composable (SimpleScreen.() -> Unit) = ScoreboardVisibilityContent.instance
}
