// Stand-in for constraintlayout-compose (not served here): the block in which a child links its edges and sets its size, visibility and alpha.
package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ConstrainScope internal constructor(val id: Any) {
    internal class Link<A>(val anchor: A, val margin: Dp)

    val parent = ConstrainedLayoutReference(Parent)

    internal var startLink: Link<VerticalAnchor>? = null
    internal var endLink: Link<VerticalAnchor>? = null
    internal var topLink: Link<HorizontalAnchor>? = null
    internal var bottomLink: Link<HorizontalAnchor>? = null
    internal var horizontalBias = 0.5f
    internal var verticalBias = 0.5f

    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
    var visibility: Visibility = Visibility.Visible
    var alpha: Float = 1f

    inner class VerticalAnchorable internal constructor(private val side: Int) {
        /**
         * goneMargin is ignored here; in ConstraintLayout it replaces the margin when the linked
         * child is gone.
         */
        fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
            if (side == 0) startLink = Link(anchor, margin) else endLink = Link(anchor, margin)
        }
    }

    inner class HorizontalAnchorable internal constructor(private val side: Int) {
        fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
            if (side == 0) topLink = Link(anchor, margin) else bottomLink = Link(anchor, margin)
        }
    }

    val start = VerticalAnchorable(0)
    val end = VerticalAnchorable(1)
    val top = HorizontalAnchorable(0)
    val bottom = HorizontalAnchorable(1)

    /**
     * Takes no gone margins, unlike ConstraintLayout's linkTo, which also accepts them.
     */
    fun linkTo(
        start: VerticalAnchor,
        end: VerticalAnchor,
        startMargin: Dp = 0.dp,
        endMargin: Dp = 0.dp,
        bias: Float = 0.5f,
    ) {
        startLink = Link(start, startMargin)
        endLink = Link(end, endMargin)
        horizontalBias = bias
    }

    fun linkTo(
        top: HorizontalAnchor,
        bottom: HorizontalAnchor,
        topMargin: Dp = 0.dp,
        bottomMargin: Dp = 0.dp,
        bias: Float = 0.5f,
    ) {
        topLink = Link(top, topMargin)
        bottomLink = Link(bottom, bottomMargin)
        verticalBias = bias
    }

    fun centerHorizontallyTo(other: ConstrainedLayoutReference) = linkTo(other.start, other.end)

    fun centerVerticallyTo(other: ConstrainedLayoutReference) = linkTo(other.top, other.bottom)

    /** Centres the child vertically on the given edge. */
    fun centerAround(anchor: HorizontalAnchor) = linkTo(anchor, anchor)

    fun centerTo(other: ConstrainedLayoutReference) {
        centerHorizontallyTo(other)
        centerVerticallyTo(other)
    }
}
