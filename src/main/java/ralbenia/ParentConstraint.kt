/*
 * Constraint block that makes the element match the parent's width and pins its top to the
 * parent's top.
 */
package ralbenia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ParentConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.matchParent
            top.linkTo(parent.top)
        }
    }
}
