/*
 * Draws a horizontal line across the bottom edge of the draw area.
 */
package app.velderio.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class BottomBorderDraw(private val strokeWidth: Float, private val color: Color) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        val width = p1.size.width
        val boxHeight = p1.size.height
        // Placing the line half a stroke above the bottom keeps the stroke inside bounds; a height
        // of 144 with a stroke of 6 gives y 141, covering 138 to 144.
        val y = boxHeight - strokeWidth / 2
        val startPoint = Offset(0f, y)
        val endPoint = Offset(width, y)
        p1.drawLine(color, startPoint, endPoint, strokeWidth)
    }
}
