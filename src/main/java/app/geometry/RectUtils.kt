package app.geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

object RectUtils {
    fun toRect(packedOffset: Long, packedSize: Long): Rect {
        val left = Offset.e(packedOffset)
        val top = Offset.f(packedOffset)
        // The far edges are the origin plus the extent read from packedSize, so an origin of 3
        // with an extent of 10 gives 13.
        val right = Offset.e(packedOffset) + androidx.compose.ui.geometry.Size.d(packedSize)
        val bottom = Offset.f(packedOffset) + androidx.compose.ui.geometry.Size.b(packedSize)
        return Rect(left, top, right, bottom)
    }
}
