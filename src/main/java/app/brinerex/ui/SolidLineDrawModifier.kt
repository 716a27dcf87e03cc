/*
 * Draws solid vertical lines behind the content, one for each item of every column group, using
 * the layout and colors of drawDashedRows with no path effect.
 */
package app.brinerex.ui

import androidx.compose.ui.graphics.Color
import app.models.ColumnGroup
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as SimpleScreen
import androidx.compose.ui.draw.DrawModifier

class SolidLineDrawModifier(
    val lineOffset: Float,
    val rowSpacing: Float,
    val evenColor: Color,
    val oddColor: Color,
    val groups: List<ColumnGroup>,
) : DrawModifier {
    override fun SimpleScreen.draw() {
        val rows = collectGroupItems(groups)
        drawDashedRows(this, rows, evenColor, oddColor, lineOffset, rowSpacing, null)
        // Content paints over the lines.
        drawContent()
    }
}
