/*
 * Converts a Coil Dimension to pixels: Pixels returns px; otherwise FILL gives Int.MIN_VALUE and
 * FIT gives Int.MAX_VALUE.
 */
package imageloading

import app.size.CrossfadeOptions
import coil.size.Dimension

fun Dimension.toPixelSize(scale: CrossfadeOptions) = when (this) {
    is Dimension.Pixels -> px
    else -> when (scale) {
        CrossfadeOptions.FILL -> Int.MIN_VALUE
        CrossfadeOptions.FIT -> Int.MAX_VALUE
    }
}
