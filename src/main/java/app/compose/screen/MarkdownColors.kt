/*
 * Contract for two composable lookups, each returning a Painter, one named light and one dark.
 */
package app.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

interface MarkdownColors {
    @Composable
    fun lightColors(): Painter

    @Composable
    fun darkColors(): Painter

}
