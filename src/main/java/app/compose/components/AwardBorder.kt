package app.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.screen.ShapeToken as FlushCornerShapes
import app.compose.screen.CornerShapeFactory as InsetCornerShapes
import app.compose.screen.PaletteLocal as LocalDsBrushContext
import app.compose.screen.ShapesLocal as LocalDsShapeContext

/**
 * Clips to the themed corner shape, fills it with the palette's primary brush,
 * insets the content by [borderWidth] when the current shape set asks for it,
 * and draws a border of [borderWidth] with [borderBrush] on top.
 */
fun Modifier.awardBorder(
    borderBrush: Brush,
    cornerRadius: Dp,
    borderWidth: Dp = 2.dp,
): Modifier = composed {
    val outerShape: Shape = LocalDsShapeContext.current.cornerShape(cornerRadius.value)

    val innerBrush = LocalDsBrushContext.current.primaryBrush

    // Flush shapes keep content at the edge; inset shapes pull it in by borderWidth, e.g. 2.dp on
    // every side.
    val inset = when (LocalDsShapeContext.current) {
        FlushCornerShapes -> 0.dp
        InsetCornerShapes -> borderWidth
    }

    // Clipping comes first so the fill stays inside the shape. The border follows the padding, so
    // it is drawn on the inset bounds.
    this
        .clip(outerShape)
        .background(brush = innerBrush)
        .padding(inset)
        .border(
            width = borderWidth,
            brush = borderBrush,
            shape = LocalDsShapeContext.current.cornerShape(cornerRadius.value),
        )
}
