package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Connector drawn between a card group's title and its cards: a bracket whose two legs reach down
 * to the cards. Plain placeholder art, one stroked shape.
 */
val CtcGroupHeaderGraphic: ImageVector by lazy {
    ImageVector.Builder(
        name = "CtcGroupHeaderGraphic",
        defaultWidth = 78.dp,
        defaultHeight = 8.dp,
        viewportWidth = 78f,
        viewportHeight = 8f,
    ).apply {
        path(stroke = SolidColor(Color(0xFF9E9E9E)), strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round) {
            moveTo(17.5f, 8f)
            lineTo(17.5f, 1f)
            lineTo(60.5f, 1f)
            lineTo(60.5f, 8f)
            moveTo(39f, 1f)
            lineTo(39f, 0f)
        }
    }.build()
}
