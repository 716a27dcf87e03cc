/*
 * Constraint block that puts an element under one reference and stretches it across the horizontal
 * span of a second reference, hiding it when its text is blank.
 */
package app.compose

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FillConstraint(
    private val text: String,
    private val start: ConstrainedLayoutReference,
    private val end: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Blank or whitespace-only text gives Invisible, which hides the element but keeps its
        // space, so anything linked to it stays put.
        val visibility = if (text.isBlank()) {
            Visibility.Invisible
        } else {
            Visibility.Visible
        }
        scope.visibility = visibility
        // With fillToConstraints the width equals the end reference's span; a status badge 120 dp
        // wide gives a 120 dp wide element.
        scope.width = Dimension.fillToConstraints
        scope.top.linkTo(start.bottom)
        scope.start.linkTo(end.start)
        scope.end.linkTo(end.end)
    }
}
