/*
 * Constraint block that centers an element on the reference and centers it vertically around the
 * reference's bottom edge, so the element straddles that edge.
 */
package ralbenia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchorConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerTo(reference)
            centerAround(reference.bottom)
        }
    }
}
