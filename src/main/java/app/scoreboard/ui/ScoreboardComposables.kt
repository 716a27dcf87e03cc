/*
 * Exposes the shared AnimatedVisibility content lambda by reusing ScoreboardVisibilityContent's
 * single instance.
 */
package app.scoreboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope

object ScoreboardComposables {

    val visibilityContent: @Composable (AnimatedVisibilityScope.() -> Unit) = ScoreboardVisibilityContent.instance
}
