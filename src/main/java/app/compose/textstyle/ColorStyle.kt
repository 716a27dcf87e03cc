/*
 * Holds one packed colour Long as a text foreground style with no brush; the constructor rejects
 * the unspecified colour, and equality and hashing depend on that Long alone.
 */
package app.compose.textstyle

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextForegroundStyle

class ColorStyle(val color: Long) : TextForegroundStyle {
    init {
        // Passing the unspecified value makes require throw IllegalArgumentException, so every
        // instance holds a specified colour.
        require(color != Color.b.getUnspecified_0d7_KjU()) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override fun e(): Brush? = null

    override fun a(): Float = Color.d(color)

    override fun c(): Long = color

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false

        if (!Color.c(color, other.color)) return false

        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun toString(): String =
        "ColorStyle(value=${Color.i(color)})"
}
