/*
 * Constraint block that fills the space above an anchor: top on the parent, bottom on the anchor's
 * top, centred horizontally.
 */
package app.ui.section

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainToAnchor(private val anchor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainThis: ConstrainScope) {
        constrainThis.apply {
            linkTo(top = parent.top, bottom = anchor.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Wraps its content but still shrinks to the space between start and end.
            width = Dimension.preferredWrapContent
        }
    }
}
