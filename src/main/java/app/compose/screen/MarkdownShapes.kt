package app.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

interface MarkdownShapes {
    @Composable
    fun cornerShape(size: Float): Shape
}
