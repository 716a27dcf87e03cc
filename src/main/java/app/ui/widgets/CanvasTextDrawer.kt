/*
 * Compose draw callback that paints a translucent black rectangle and then the label text in
 * translucent white, both sized to the canvasSize given at construction rather than to the
 * DrawScope's own size.
 */
package app.ui.widgets

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

class CanvasTextDrawer(
    private val canvasSize: Size,
    private val measurer: TextMeasurer,
    private val text: String,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(color = translucentBlack, size = canvasSize)
        scope.drawText(
            textMeasurer = measurer,
            text = text,
            style = TextStyle(color = translucentWhite, fontSize = labelFontSize),
            size = canvasSize,
        )
    }
}
