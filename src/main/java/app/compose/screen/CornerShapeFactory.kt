package app.compose.screen

import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/** The raffle competition's shapes: cut corners, where the standard competition rounds them. */
object CornerShapeFactory : MarkdownShapes {

    @Composable
    override fun cornerShape(size: Float): Shape = CutCornerShape(size)
}
