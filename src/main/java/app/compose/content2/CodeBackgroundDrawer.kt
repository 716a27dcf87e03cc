/*
 * Draw callback for the code card, with mode choosing what it draws. Mode 0 treats the argument as
 * a DrawScope and strokes the bottom edge with a V notch matching NotchedTicketOutline. Any other
 * mode treats it as a ContentDrawScope and fills a rounded rectangle. Passing the wrong scope type
 * fails the cast with a ClassCastException.
 */
package app.compose.content2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class CodeBackgroundDrawer(
    private val color: Color,
    private val mode: Int,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val scope = p1 as DrawScope

                // The 4dp stroke is converted to pixels with the scope's own density, so its width
                // is the same on every screen.
                val strokeWidth = with(scope) { 4.dp.toPx() }

                val size = scope.size
                // This equals scope.density; multiplying the constants 25 and 15 by it turns them
                // into dp.
                val density = Density(scope.density).density
                val w = size.width
                val h = size.height
                val x1 = w / 2
                p1.drawPath(
                    path = Path().apply {
                        reset()
                        moveTo(x = 0f, y = h)
                        lineTo(x = x1 - 25 * density, y = h)
                        // The notch tip lies below the drawn size. For example, w = 200 and
                        // density 2 give the points (0,h), (50,h), (100,h+30), (150,h) and
                        // (200,h).
                        lineTo(x = x1, y = h + 15 * density)
                        lineTo(x = x1 + 25 * density, y = h)
                        lineTo(x = w, y = h)
                        moveTo(x = 0f, y = h)
                        close()
                    },
                    color = color,
                    style = Stroke(width = strokeWidth)
                )
            }

            else -> {
                val scope = p1 as ContentDrawScope
                // The corner radius is 6dp in pixels, and the same value is used for both the x
                // and y radii.
                val radius = with(scope) { 6.dp.toPx() }
                p1.drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(radius, radius)
                )
            }
        }
    }
}
