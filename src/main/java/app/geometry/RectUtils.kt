/*
 * Builds a Rect from an offset and a size packed into Longs, adding width to left and height to
 * top.
 */
package app.geometry

import androidx.compose.ui.geometry.Rect

object RectUtils {
    fun toRect(packedOffset: Long, packedSize: Long): Rect {
        // The high 32 bits hold x and the low 32 bits hold y as raw float bits; the size packs
        // width and height the same way.
        val left = Float.fromBits((packedOffset shr 32).toInt())
        val top = Float.fromBits(packedOffset.toInt())
        val right = Float.fromBits((packedOffset shr 32).toInt()) + Float.fromBits((packedSize shr 32).toInt())
        val bottom = Float.fromBits(packedOffset.toInt()) + Float.fromBits(packedSize.toInt())
        return Rect(left, top, right, bottom)
    }
}
