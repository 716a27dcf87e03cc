/*
 * Holds a rectangle's four edges as mutable floats that start at zero. It can be narrowed in place
 * to its overlap with another rectangle, tested for emptiness, and printed with one-decimal edges.
 */
package app.geometry

import app.geometry.FloatFormatter.formatFloat
import kotlin.math.max
import kotlin.math.min

class MutableRect {
    var left = 0.0f
    var top = 0.0f
    var right = 0.0f
    var bottom = 0.0f

    /**
     * Keeps the larger left and top and the smaller right and bottom; with no overlap the edges
     * cross, which isEmpty then reports.
     */
    fun intersectWith(newLeft: Float, newTop: Float, newRight: Float, newBottom: Float) {
        left = max(newLeft, left)
        top = max(newTop, top)
        right = min(newRight, right)
        bottom = min(newBottom, bottom)
    }

    fun isEmpty(): Boolean {
        return left >= right || top >= bottom
    }

    override fun toString(): String {
        return "MutableRect(${formatFloat(left)}, ${formatFloat(top)}, ${formatFloat(right)}, ${formatFloat(bottom)})"
    }
}
