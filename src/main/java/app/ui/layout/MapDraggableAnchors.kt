/*
 * Backs the anchors with a map from anchor to position; lookups, bounds and nearest-anchor
 * searches all scan that map, and equality and hashing depend only on it.
 */
package app.ui.layout

import kotlin.math.abs

class MapDraggableAnchors<T>(val anchors: Map<T, Float>) : DraggableAnchors<T> {

    override fun hasAnchor(anchor: T): Boolean {
        return anchors.containsKey(anchor)
    }

    override fun positionOf(anchor: T): Float {
        // Unknown anchors yield NaN, as do the min and max below when the map is empty.
        return anchors[anchor] ?: Float.NaN
    }

    override val minPosition: Float get() = anchors.values.minOrNull() ?: Float.NaN

    override val maxPosition: Float get() = anchors.values.maxOrNull() ?: Float.NaN

    override fun closestAnchor(position: Float): T? {
        return anchors.minByOrNull { abs(position - it.value) }?.key
    }

    /**
     * For anchors {A=0, B=100} at position 40 with searchUpwards true, A scores infinity and B
     * scores 60, so B is returned; an empty map gives null.
     */
    override fun closestAnchor(position: Float, searchUpwards: Boolean): T? {
        return anchors.minByOrNull {
            val distance = if (searchUpwards) it.value - position else position - it.value
            // Anchors on the other side of the position count as infinitely far away
            if (distance < 0.0f) Float.POSITIVE_INFINITY else distance
        }?.key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int {
        return anchors.hashCode() * 31
    }

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }
}
