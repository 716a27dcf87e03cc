/*
 * Constraint block for an element that stretches from 16 dp off the parent's start to 8 dp before
 * the second reference's start, sitting 16 dp under the first reference.
 */
package app.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SpacingConstraint(
    private val top: ConstrainedLayoutReference,
    private val bottom: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // fillToConstraints makes the width whatever room is left between those two horizontal
        // links.
        scope.width = Dimension.fillToConstraints
        scope.top.linkTo(top.bottom, 16.dp)
        scope.start.linkTo(scope.parent.start, 16.dp)
        scope.end.linkTo(bottom.start, 8.dp)
    }
}
