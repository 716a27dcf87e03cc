package app.compose.screen

import androidx.compose.runtime.Composable
import app.compat2.ColorScheme

interface MarkdownShapes {
    @Composable
    fun conditional(radius: Float): ColorScheme
}
