/*
 * Constraint block that places a composable directly below the anchor's bottom edge and sets only
 * that top link.
 */
package app.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToStart(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor.bottom)
    }
}
