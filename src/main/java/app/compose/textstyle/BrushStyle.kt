/*
 * Wraps a brush and an alpha as a text foreground style; e() returns the brush, a() returns the
 * alpha, and c() always returns the unspecified colour, so only the brush carries paint.
 */
package app.compose.textstyle

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.text.style.TextForegroundStyle

class BrushStyle(
    val brush: v_2,
    val alpha: Float,
) : TextForegroundStyle {
    override fun e(): Brush = brush

    override fun a(): Float = alpha

    override fun c(): Long = Color.b.getUnspecified_0d7_KjU()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (this.brush != other.brush) return false

        // compareTo, unlike ==, treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps
        // equals consistent with Float.hashCode.
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String =
        "BrushStyle(value=$brush, alpha=$alpha)"
}
