// Library internals (ML Kit barcode scanning: the parcelled barcode's bytes, corners, format, bounds and value type) merged
// by R8 into BarcodeResultWrapper; nothing in the program creates this kind. Out of the build (build-tools/excluded.txt).
package app.location

import android.graphics.Point
import android.graphics.Rect
import app.codec.BarcodeParcel
import barcode.Barcode
import kotlin.math.max
import kotlin.math.min

internal class BarcodeResultWrapperLibraryCases(@JvmField var delegate: Any?) : Barcode {

    override fun getRawBytes(): ByteArray? {
        return (delegate as BarcodeParcel).rawBytes
    }

    override fun getPoints(): Array<Point>? {
        return (delegate as BarcodeParcel).cornerPoints
    }

    override fun getFormat(): Int {
        return (delegate as BarcodeParcel).format
    }

    override fun getBoundingBox(): Rect? {
        val points = (delegate as BarcodeParcel).cornerPoints
        if (points != null) {
            // Extreme starting values let the first point set all four edges. Points (3,5) and
            // (10,2) give Rect(3, 2, 10, 5). An empty array leaves left at Int.MAX_VALUE and right
            // at Int.MIN_VALUE.
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var right = Int.MIN_VALUE
            var bottom = Int.MIN_VALUE
            for (point in points) {
                left = min(left, point.x)
                right = max(right, point.x)
                top = min(top, point.y)
                bottom = max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    override fun getFlags(): Int {
        return (delegate as BarcodeParcel).valueFormat
    }
}
