/*
 * Builds a rounded shape whose four corners all use the given size in pixels.
 */
package app.compose.screen

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

object ShapeToken : MarkdownShapes {

    @Composable
    override fun cornerShape(size: Float): Shape {
        return RoundedCornerShape(size)
    }
}
