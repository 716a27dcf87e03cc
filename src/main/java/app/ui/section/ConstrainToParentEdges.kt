/*
 * Constraint block pinning a view to the parent's bottom, spanning start to end.
 */
package app.ui.section

import androidx.constraintlayout.compose.ConstrainScope

val ConstrainToParentEdges: (ConstrainScope) -> Unit = { scope: ConstrainScope ->
    scope.apply {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
