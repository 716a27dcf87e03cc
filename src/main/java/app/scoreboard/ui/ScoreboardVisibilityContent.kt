/*
 * Holds one composable lambda for AnimatedVisibility that draws a 38 dp placeholder, so every
 * caller shares the same instance.
 */
package app.scoreboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.widgets.PlaceholderSurface
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

object ScoreboardVisibilityContent {

    val instance: @Composable (AnimatedVisibilityScope.() -> Unit) = {

        PlaceholderSurface(modifier = Modifier.size(38.dp))

    }
}
