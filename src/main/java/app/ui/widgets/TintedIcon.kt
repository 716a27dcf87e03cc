package app.ui.widgets

import app.theme3.asColor
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import app.theme2.LocalValueFactoryHolder

/**
 * Draws the drawable [index] through a color matrix: its red channel is mapped onto [fromColor],
 * its green channel onto [toColor] and its blue channel onto [color] (kept blue when [color] is null).
 * Alpha passes through unchanged.
 */
@Composable
@JvmName("TintedIcon")
fun TintedIcon(
    index: Int,
    modifier: Modifier,
    fromColor: Color = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor(),
    toColor: Color = LocalValueFactoryHolder.localValueFactory.current.onBrandPrimary.asColor(),
    color: Color? = null,
) {
    // Rows are the output R, G, B, A and columns read source R, G, B, A, then an offset. A source
    // pixel (1,0,0) becomes fromColor and (0,1,0) becomes toColor. With zero offsets, black stays
    // black.
    val matrix = floatArrayOf(
        /* R */ fromColor.red, toColor.red, if (color == null) 0f else color.red, 0f, 0f,
        /* G */ fromColor.green, toColor.green, if (color == null) 0f else color.green, 0f, 0f,
        /* B */ fromColor.blue, toColor.blue, if (color == null) 1f else color.blue, 0f, 0f,
        /* A */ 0f, 0f, 0f, 1f, 0f
    )
    Image(painter = painterResource(id = index), "sg_icon", modifier, colorFilter = ColorFilter.colorMatrix(ColorMatrix(matrix)))
}
