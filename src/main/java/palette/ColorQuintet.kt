package palette

import androidx.compose.ui.graphics.Color

/** Five colours made together by the palettes (app.theme3), each from a 32-bit ARGB int. */
class ColorQuintet(val colors: List<Color>) {
    companion object {
        @JvmStatic
        fun create(a: Int, b: Int, c: Int, d: Int, e: Int): ColorQuintet = ColorQuintet(listOf(a, b, c, d, e).map { Color(it) })
    }
}
