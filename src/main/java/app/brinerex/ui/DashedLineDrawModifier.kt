/*
 * Draws dashed vertical lines behind the content, one for each item of every column group, by
 * passing equal dash and gap lengths as a path effect to drawDashedRows.
 */
package app.brinerex.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import app.models.ColumnGroup
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as SimpleScreen
import androidx.compose.ui.draw.DrawModifier

class DashedLineDrawModifier(
    val lineOffset: Float,
    val rowSpacing: Float,
    val evenColor: Color,
    val oddColor: Color,
    val groups: List<ColumnGroup>,
) : DrawModifier {
    override fun SimpleScreen.draw() {
        // 10 dp dashes with 10 dp gaps
        val dashLength = dpToPx(10f)
        val rows = collectGroupItems(groups)
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, dashLength), 0f)
        drawDashedRows(this, rows, evenColor, oddColor, lineOffset, rowSpacing, pathEffect)
        // Content is drawn after the lines, so it paints over them.
        drawContent()
    }
}
