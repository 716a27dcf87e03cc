/*
 * Paints a drop shadow as a dark grey rounded rectangle on the canvas beneath the content, grown
 * by the spread and moved by the offsets. With a nonzero blur radius, the framework paint gets a
 * normal blur mask filter that softens the edges.
 */
package app.lazylist

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

// Draws a dark, optionally blurred rounded rectangle behind the content; all values are in dp.
class ShadowDrawBehind(
    val spread: Float,
    val offsetX: Float,
    val offsetY: Float,
    val blurRadius: Float,
    val cornerRadius: Float
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val canvas = drawContext.canvas
            val paint = Paint()
            val spreadPxPx = spread.dp.toPx()
            val offsetXPx = offsetX.dp.toPx()
            val offsetYPx = offsetY.dp.toPx()

            // A negative spread shrinks the rectangle. With spread -5 and offsetY 15 at density 1,
            // top is 20 and bottom is height + 10.
            val left = 0f - spreadPxPx + offsetXPx
            val top = 0f - spreadPxPx + offsetYPx
            val right = size.width + spreadPxPx + offsetXPx
            val bottom = size.height + spreadPxPx + offsetYPx

            // A zero blur radius skips the mask filter and gives a hard-edged rectangle.
            if (blurRadius.dp != 0.dp) {
                paint.asFrameworkPaint().setMaskFilter(
                    BlurMaskFilter(
                        blurRadius.dp.toPx(),
                        BlurMaskFilter.Blur.NORMAL
                    )
                )
            }

            paint.asFrameworkPaint().setColor(Color.DarkGray.toArgb())
            canvas.drawRoundRect(
                left,
                top,
                right,
                bottom,
                cornerRadius.dp.toPx(),
                cornerRadius.dp.toPx(),
                paint
            )
        }
    }
}
