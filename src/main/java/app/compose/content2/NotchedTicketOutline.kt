/*
 * A Shape made from a rectangle whose bottom edge has a centred V notch 50dp wide, with its tip
 * 15dp below the bounds. CodeBackgroundGradient uses it for both the background and the clip.
 */
package app.compose.content2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class NotchedTicketOutline : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val w = size.width
        val h = size.height
        val x1 = w / 2
        val notchWidth = with(density) { 25.dp.toPx() }
        val notchHeight = with(density) { 15.dp.toPx() }

        val path = Path().apply {
            reset()
            // After reset the path starts at (0,0), so this first segment draws the top edge.
            lineTo(x = w, y = 0f)
            lineTo(x = w, y = h)
            lineTo(x = x1 + notchWidth, y = h)
            // For example, with w = 300 px and a density of 1, the notch runs from x = 175 to the
            // tip at (150, h+15) and back to x = 125.
            lineTo(x = x1, y = h + notchHeight)
            lineTo(x = x1 - notchWidth, y = h)
            lineTo(x = 0f, y = h)
            close()
        }
        return Outline.Generic(path)
    }
}
