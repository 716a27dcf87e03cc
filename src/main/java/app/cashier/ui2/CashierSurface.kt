/*
 * Wraps column content in a full-width Material Surface, passing shape, color, optional border and
 * elevation straight through. It then hands padding and spacing to CashierColumnContent, which
 * lays out the children; elevation, padding and spacing arrive as Floats and are read as dp.
 */
package app.cashier.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun CashierSurface(
    shape: Shape,
    color: Color,
    border: BorderStroke?,
    elevation: Float,
    padding: Float,
    spacing: Float,
    content: @Composable ColumnScope.() -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        color = color,
        border = border,
        elevation = elevation.dp
    ) {
        // padding becomes an inset on every side of the column, inside the surface's shape and
        // border.
        CashierColumnContent(
            horizontalPadding = padding,
            verticalSpacing = spacing,
            content = content
        )
    }
}
