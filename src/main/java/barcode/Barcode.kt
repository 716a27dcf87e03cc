package barcode

import android.graphics.Point
import android.graphics.Rect

/** A scanned barcode as its reader sees it: raw bytes, corner points, format, bounds and flags. */
interface Barcode {
    fun getRawBytes(): ByteArray?
    fun getPoints(): Array<Point>?
    fun getFormat(): Int
    fun getBoundingBox(): Rect?
    fun getFlags(): Int
}
