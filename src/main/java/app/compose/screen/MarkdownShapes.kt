/*
 * Being sealed, every implementation must live in this module and package.
 */
package app.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

sealed interface MarkdownShapes {
    @Composable
    fun cornerShape(size: Float): Shape
}
