/*
 * Constraint block that lines up an element's bottom with the anchor's bottom and keeps its end 4
 * dp inside the parent's end, hiding it when its text is blank.
 */
package app.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Visibility
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class VisibilityConstraint(
    private val text: String,
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Invisible keeps the element's space, so elements that take their width from it keep
        // their size even when it has no text.
        val visibility = if (text.isBlank()) {
            Visibility.Invisible
        } else {
            Visibility.Visible
        }
        scope.visibility = visibility
        scope.bottom.linkTo(anchor.bottom)
        scope.end.linkTo(scope.parent.end, 4.dp)
    }
}
