package app.compose.screen

import androidx.compose.runtime.Composable
import app.graphics.Painter

interface MarkdownColors {
    @Composable
    fun painter(): Painter

    @Composable
    fun darkColors(): Painter

}
