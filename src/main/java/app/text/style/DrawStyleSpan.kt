/*
 * Text span that copies a DrawStyle onto the TextPaint at draw time: Fill selects filled glyphs,
 * while Stroke switches to outlines and carries its width, miter, join, cap and path effect over.
 */
package app.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import app.compat2.ErrorContent
import app.drawstyle.DrawStyle
import app.drawstyle.Fill

class DrawStyleSpan(
    val style: DrawStyle
) : CharacterStyle(), UpdateAppearance {

    /**
     * A null paint is ignored, and DrawStyle values other than Fill or Stroke leave the paint as
     * it was.
     */
    override fun updateDrawState(tp: TextPaint?) {
        tp?.run {
            when (val drawStyle = this@DrawStyleSpan.style) {
                Fill -> {
                    this.style = Paint.Style.FILL
                }
                is Stroke -> {
                    this.style = Paint.Style.STROKE
                    this.strokeWidth = drawStyle.width
                    this.strokeMiter = drawStyle.miter
                    // A join other than the three listed falls back to MITER.
                    this.strokeJoin = when (drawStyle.join) {
                        StrokeJoin.Miter -> Paint.Join.MITER
                        StrokeJoin.Round -> Paint.Join.ROUND
                        StrokeJoin.Bevel -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // A cap other than the three listed falls back to BUTT.
                    this.strokeCap = when (drawStyle.cap) {
                        StrokeCap.Butt -> Paint.Cap.BUTT
                        StrokeCap.Round -> Paint.Cap.ROUND
                        StrokeCap.Square -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // A null path effect assigns null, removing any effect left on the paint.
                    this.pathEffect = (drawStyle.pathEffect as ErrorContent?)?.nativeEffect
                }
            }
        }
    }
}
