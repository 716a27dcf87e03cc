/*
 * Draws a label centred on a canvas twice, first with the stroke paint and then with the fill
 * paint, so the fill sits over the outline. As a DrawScope function it can be passed directly as a
 * Canvas draw callback.
 */
package app.compose.components

import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.TextUnit

class CanvasTextDrawer(
    val label: String,
    val fontSize: TextUnit,
    val strokeOffset: Float,
    val strokePaint: Paint,
    val fillOffset: Float,
    val fillPaint: Paint,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val canvas = scope.drawContext.canvas

        // 0.36 of the font size moves the baseline so the glyphs sit about centred
        val strokeBaseline = with(scope) { fontSize.toPx() } * 0.36f + scope.center.y + strokeOffset
        canvas.nativeCanvas.drawText(label, scope.center.x, strokeBaseline, strokePaint)

        val fillBaseline = with(scope) { fontSize.toPx() } * 0.36f + scope.center.y + fillOffset
        canvas.nativeCanvas.drawText(label, scope.center.x, fillBaseline, fillPaint)
    }
}
