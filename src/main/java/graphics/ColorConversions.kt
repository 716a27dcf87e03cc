package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Colour values as 0xAARRGGBB longs converted to Android colour ints. */
object ColorConversions {
    @JvmStatic
    fun toArgb(value: Long): Int = Color(value).toArgb()
}
