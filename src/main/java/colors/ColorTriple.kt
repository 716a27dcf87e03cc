package colors

import androidx.compose.ui.graphics.Color

/**
 * Three colours made together by the palettes (app.theme3): the first from a 32-bit ARGB int, the other two
 * from packed ARGB longs.
 */
class ColorTriple(val first: Color, val second: Color, val third: Color) {
    companion object {
        @JvmStatic
        fun create(first: Int, second: Long, third: Long): ColorTriple = ColorTriple(Color(first), Color(second), Color(third))
    }
}
