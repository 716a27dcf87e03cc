// Stand-in for constraintlayout-compose (not served here): a child's handle and the edges (anchors) that others link to.
package androidx.constraintlayout.compose

/** target is a reference id, PARENT or a Guideline; side 0 is start/top, 1 is end/bottom. */
class VerticalAnchor internal constructor(internal val target: Any, internal val side: Int)

class HorizontalAnchor internal constructor(internal val target: Any, internal val side: Int)

internal object Parent

internal class Guideline(val fraction: Float)

class ConstrainedLayoutReference(val id: Any) {
    val start = VerticalAnchor(id, 0)
    val end = VerticalAnchor(id, 1)
    val top = HorizontalAnchor(id, 0)
    val bottom = HorizontalAnchor(id, 1)
}
