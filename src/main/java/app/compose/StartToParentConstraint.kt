/*
 * Constraint block that pins an element's top to the parent's top and sets nothing else.
 */
package app.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object StartToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
